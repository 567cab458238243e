/*
 * Holds a calendar date and converts it to LocalDate.
 */
package uk.co.quarilix.days

import java.time.LocalDate

case class Date(monthAndDay: MonthAndDay, year: Int) {
  override def toString: String = s"${monthAndDay}, $year"
  infix def at(time: Time) : DateAndTime = DateAndTime(this, time)
  /**
   * LocalDate.of throws DateTimeException on impossible dates.
   */
  def toLocalDate: LocalDate = LocalDate.of(year, monthAndDay.month.month, monthAndDay.day)
}
