/*
 * Lets scalactic compare the project's DateAndTime, Date and Time values with java.time values in
 * either operand order. Each instance converts the project value to the java.time type and uses
 * that type's equality, and each reversed instance reuses the forward one through swap.
 */
package uk.co.quarilix.days

import org.scalactic.CanEqual

import java.time.{Instant, LocalDate, LocalDateTime, LocalTime, ZoneId, ZonedDateTime}

trait DateAndTimeCanEquals {

  /**
   * Flips argument order so one comparison serves both directions.
   */
  private def swap[A, B](canEqual: CanEqual[B, A]): CanEqual[A, B] = (a: A, b: B) => canEqual.areEqual(b, a)

  /**
   * Converts using the ZonedDateTime's own zone, so only the instant and local fields can differ.
   */
  implicit val dateAndTimeCanEqualZonedDateTime: CanEqual[DateAndTime, ZonedDateTime] =
    (a: DateAndTime, b: ZonedDateTime) => a.toZonedDateTime(using b.getZone) == b
  implicit val zonedDateTimeCanEqualDateAndTime: CanEqual[ZonedDateTime, DateAndTime] = swap(dateAndTimeCanEqualZonedDateTime)

  /**
   * An Instant carries no zone, so a ZoneId must be implicitly in scope; a def builds one instance
   * per zone.
   */
  implicit def dateAndTimeCanEqualInstantWithZoneId(implicit zoneId: ZoneId): CanEqual[DateAndTime, Instant] =
    (a: DateAndTime, b: Instant) => a.toInstant(using zoneId) == b
  implicit def instantWithZoneIdCanEqualDateAndTime(implicit zoneId: ZoneId): CanEqual[Instant, DateAndTime] =
    swap(dateAndTimeCanEqualInstantWithZoneId(zoneId))

  implicit val dateCanEqualLocalDate: CanEqual[Date, LocalDate] = (a: Date, b: LocalDate) => a.toLocalDate == b
  implicit val localDateCanEqualDate: CanEqual[LocalDate, Date] = swap(dateCanEqualLocalDate)

  implicit val timeCanEqualLocalTime: CanEqual[Time, LocalTime] = (a: Time, b: LocalTime) => a.toLocalTime == b
  implicit val localTimeCanEqualTime: CanEqual[LocalTime, Time] = swap(timeCanEqualLocalTime)

  implicit val dateAndTimeCanEqualLocalDateTime: CanEqual[DateAndTime, LocalDateTime] =
      (a: DateAndTime, b: LocalDateTime) => a.toLocalDateTime == b
  implicit val localDateTimeCanEqualDateAndTime: CanEqual[LocalDateTime, DateAndTime] = swap(dateAndTimeCanEqualLocalDateTime)

}

object DateAndTimeCanEquals extends DateAndTimeCanEquals
