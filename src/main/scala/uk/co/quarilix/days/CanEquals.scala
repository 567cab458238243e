/*
 * Supplies Scalactic CanEqual instances so the project's Date, Time and DateAndTime can be
 * compared with java.time values in either operand order. Each comparison converts the project
 * value into the java.time type and applies that type's ==. The reversed-order instances reuse the
 * forward ones through swap, so both directions always agree.
 */
package uk.co.quarilix.days

import java.time.{Instant, LocalDate, LocalDateTime, LocalTime, ZoneId, ZonedDateTime}

import org.scalactic.CanEqual

trait CanEquals {

  // Reverses the argument order of an existing CanEqual.
  private def swap[A, B](canEqual: CanEqual[B, A]): CanEqual[A, B] = { (a, b) => canEqual.areEqual(b, a) }

  /**
   * The DateAndTime is first placed in b's own zone, then compared with ZonedDateTime equality.
   */
  implicit val dateAndTimeCanEqualZonedDateTime: CanEqual[DateAndTime, ZonedDateTime] = {
    (a, b) => a.toZonedDateTime(b.getZone) == b
  }

  implicit val zonedDateTimeCanEqualDateAndTime: CanEqual[ZonedDateTime, DateAndTime] = swap(dateAndTimeCanEqualZonedDateTime)

  implicit val dateCanEqualLocalDate: CanEqual[Date, LocalDate] = {
    (a, b) => a.toLocalDate == b
  }

  implicit val localDateCanEqualDate: CanEqual[LocalDate, Date] = swap(dateCanEqualLocalDate)

  implicit val timeCanEqualLocalTime: CanEqual[Time, LocalTime] = {
    (a, b) => a.toLocalTime == b
  }

  implicit val localTimeCanEqualTime: CanEqual[LocalTime, Time] = swap(timeCanEqualLocalTime)

  implicit val dateAndTimeCanEqualLocalDateTime: CanEqual[DateAndTime, LocalDateTime] = {
    (a, b) => a.toLocalDateTime == b
  }

  implicit val localDateTimeCanEqualDateAndTime: CanEqual[LocalDateTime, DateAndTime] = swap(dateAndTimeCanEqualLocalDateTime)

  /**
   * A def, not a val, because the comparison needs an implicit ZoneId to turn the DateAndTime into
   * an Instant; without one in scope, no Instant comparison is found.
   */
  implicit def dateAndTimeCanEqualInstantWithZoneId(implicit zoneId: ZoneId): CanEqual[DateAndTime, Instant] = {
    (a, b) => a.toInstant(zoneId) == b
  }

  implicit def instantWithZoneIdCanEqualDateAndTime(implicit zoneId: ZoneId): CanEqual[Instant, DateAndTime] =
    swap(dateAndTimeCanEqualInstantWithZoneId(zoneId))
}

/**
 * Lets callers import the instances instead of mixing in the trait.
 */
object CanEquals extends CanEquals
