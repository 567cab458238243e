/*
 * Holds a clock time in 24-hour form, with am/pm adjusters and a LocalTime conversion.
 */
package uk.co.quarilix.days

import java.time.*
import scala.language.implicitConversions

case class Time(hours: Int, minutes: Int):
  def am: Time =
    // So Time(12, 30).am gives 00:30.
    if (hours >= 12)
      copy(hours = hours - 12)
    else
      this

  def pm: Time =
    if (hours < 12)
      copy(hours = hours + 12)
    else
      this

  def toLocalTime: LocalTime = LocalTime.of(hours, minutes)
