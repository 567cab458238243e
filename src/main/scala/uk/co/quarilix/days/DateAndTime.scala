/*
 * Combines a Date and a Time, prints them, and converts them to java.time types, each built on
 * toLocalDateTime. The companion rebuilds one from any Temporal by reading its calendar fields.
 */
package uk.co.quarilix.days

import java.time.{Month as _, *}
import java.time.temporal.{ChronoField, Temporal}

case class DateAndTime(date: Date, time: Time) {
  /**
   * Zero-pads hours and minutes, so 9 and 5 print as 09:05.
   */
  override def toString: String = f"$date ${time.hours}%02d:${time.minutes}%02d"

  def toLocalDateTime: LocalDateTime = LocalDateTime.of(date.toLocalDate, time.toLocalTime)

  def toZonedDateTime(implicit zoneId: ZoneId): ZonedDateTime = toLocalDateTime.atZone(zoneId)

  def toOffsetDateTime(using zoneOffset: ZoneOffset) : OffsetDateTime = toLocalDateTime.atOffset(zoneOffset)

  def toInstant(implicit zoneId: ZoneId) : Instant = toZonedDateTime.toInstant
}

object DateAndTime {

  def apply(temporal: Temporal) : DateAndTime =
    Month.values.find(_.month == temporal.get(ChronoField.MONTH_OF_YEAR)) match {
      case Some(month) =>
        DateAndTime(
          Date(MonthAndDay(temporal.get(ChronoField.DAY_OF_MONTH), month), temporal.get(ChronoField.YEAR)),
          Time(temporal.get(ChronoField.HOUR_OF_DAY), temporal.get(ChronoField.MINUTE_OF_HOUR))
        )
      // Reached when no Month value has the temporal's month number.
      case None =>
        throw new IllegalArgumentException(s"Cannot find a month for $temporal")
    }
}
