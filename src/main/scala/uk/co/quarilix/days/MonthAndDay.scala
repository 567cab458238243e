/*
 * Pairs a day with a Month, so MonthAndDay(5, March) prints "March 5".
 */
package uk.co.quarilix.days

import cats.*
import cats.implicits.given

case class MonthAndDay(day: Int, month: Month) {
  override def toString: String = s"$month $day"
}
