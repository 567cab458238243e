/*
 * Enumerates the twelve months, each with a display name and a 1-based number; applying a month to
 * a day, or to a day and a year, builds a MonthAndDay or a Date.
 */
package uk.co.quarilix.days

import cats._
import cats.implicits._

enum Month(val name: String, val month: Int) {

  case January extends Month("January", 1)
  case February extends Month("February", 2)
  case March extends Month("March", 3)
  case April extends Month("April", 4)
  case May extends Month("May", 5)
  case June extends Month("June", 6)
  case July extends Month("July", 7)
  case August extends Month("August", 8)
  case September extends Month("September", 9)
  case October extends Month("October", 10)
  case November extends Month("November", 11)
  case December extends Month("December", 12)

  override def toString: String = name
  def apply(day: Int): MonthAndDay = MonthAndDay(day, this)
  /**
   * Goes through the one-argument apply, so March(5, 2024) builds Date(MonthAndDay(5, March),
   * 2024).
   */
  def apply(day: Int, year: Int): Date = Date(this(day), year)
}
