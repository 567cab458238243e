/*
 * Tests the date DSL from Syntax, where month calls build dates and hour calls build times. A date
 * joined to a time with `at` gives a DateAndTime that converts to java.time values, either through
 * methods or implicit conversions. Conversions that need a zone or offset read it from a given in
 * scope, or from a ZonedDSL object whose givens are imported. The === comparisons with java.time
 * values must hold in both directions.
 */
package uk.co.quarilix.days

import java.time.{DateTimeException, Instant, LocalDate, LocalDateTime, LocalTime, OffsetDateTime, ZoneId, ZoneOffset, ZonedDateTime}
import scala.language.implicitConversions

import org.scalactic.TypeCheckedTripleEquals
import org.scalatest.funsuite.AnyFunSuite

import uk.co.quarilix.days.Syntax.*

class DaysSuite extends AnyFunSuite with TypeCheckedTripleEquals {

  private val newYork = ZoneId.of("America/New_York")
  private val dateAndTime = March(5, 2024) at 9._30

  test("months build days and dates, numbered 1 to 12 in order") {
    assert(March(5) == MonthAndDay(5, Month.March))
    assert(March(5, 2024) == Date(MonthAndDay(5, Month.March), 2024))
    assert(Month.values.map(_.month).toList == (1 to 12).toList)
  }

  test("hours give times") {
    assert(9.am == Time(9, 0))
    assert(9.pm == Time(21, 0))
    // 12.am is midnight and 12.pm is noon; for other hours pm adds 12, so 9.pm gives 21.
    assert(12.am == Time(0, 0))
    assert(12.pm == Time(12, 0))
    assert(9.asIs == Time(9, 0))
    assert(9._30 == Time(9, 30))
  }

  test("a date at a time gives their DateAndTime") {
    assert(dateAndTime == DateAndTime(Date(MonthAndDay(5, Month.March), 2024), Time(9, 30)))
  }

  test("a DateAndTime prints its month, day, year and time") {
    // The time prints on a 24-hour clock, so 11.pm shows as 23:00.
    assert((December(31, 1999) at 11.pm).toString == "December 31, 1999 23:00")
  }

  test("converts to java.time, and an impossible day throws") {
    // Only the zone and offset conversions use this given; the inner block's ZoneOffset stays
    // inside that block.
    given ZoneId = newYork
    assert(dateAndTime.date.toLocalDate == LocalDate.of(2024, 3, 5))
    assert(dateAndTime.time.toLocalTime == LocalTime.of(9, 30))
    assert(dateAndTime.toLocalDateTime == LocalDateTime.of(2024, 3, 5, 9, 30))
    assert(dateAndTime.toZonedDateTime == ZonedDateTime.of(2024, 3, 5, 9, 30, 0, 0, newYork))
    {
      given ZoneOffset = ZoneOffset.ofHours(2)
      assert(dateAndTime.toOffsetDateTime == OffsetDateTime.of(2024, 3, 5, 9, 30, 0, 0, ZoneOffset.ofHours(2)))
    }
    // On March 5, 2024, New York is at UTC-5, so 9:30 there is 14:30Z.
    assert(dateAndTime.toInstant == Instant.parse("2024-03-05T14:30:00Z"))
    // 2023 is not a leap year, so it has no February 29.
    assertThrows[DateTimeException](February(29, 2023).toLocalDate)
  }

  test("the DSL converts to zoned values where a ZoneId is given") {
    given ZoneId = newYork
    val zoned: ZonedDateTime = dateAndTime
    val instant: Instant = dateAndTime
    assert(zoned == ZonedDateTime.of(2024, 3, 5, 9, 30, 0, 0, newYork))
    assert(instant == Instant.parse("2024-03-05T14:30:00Z"))
  }

  test("the DSL converts to LocalDateTime and LocalDate") {
    val localDateTime: LocalDateTime = dateAndTime
    val localDate: LocalDate = dateAndTime.date
    assert(localDateTime == LocalDateTime.of(2024, 3, 5, 9, 30))
    assert(localDate == LocalDate.of(2024, 3, 5))
  }

  test("a DateAndTime is read from a temporal, dropping seconds and zone") {
    // The 15 seconds are dropped, so this equals the 9:30 value.
    assert(DateAndTime(LocalDateTime.of(2024, 3, 5, 9, 30, 15)) == dateAndTime)
    assert(DateAndTime(ZonedDateTime.of(2024, 3, 5, 9, 30, 0, 0, ZoneId.of("Asia/Tokyo"))) == dateAndTime)
    // A LocalDate has no time of day to read.
    assertThrows[DateTimeException](DateAndTime(LocalDate.of(2024, 3, 5)))
  }

  test("=== compares with java.time values either way round") {
    given ZoneId = newYork
    val paris = ZonedDateTime.of(2024, 3, 5, 9, 30, 0, 0, ZoneId.of("Europe/Paris"))
    // Paris 9:30 is 08:30Z, not 14:30Z, so this only holds if === compares the local date and
    // time, not the instant.
    assert(dateAndTime === paris && paris === dateAndTime)
    assert(dateAndTime === LocalDateTime.of(2024, 3, 5, 9, 30) && LocalDateTime.of(2024, 3, 5, 9, 30) === dateAndTime)
    assert(dateAndTime.date === LocalDate.of(2024, 3, 5) && LocalDate.of(2024, 3, 5) === dateAndTime.date)
    assert(dateAndTime.time === LocalTime.of(9, 30) && LocalTime.of(9, 30) === dateAndTime.time)
    assert(dateAndTime === Instant.parse("2024-03-05T14:30:00Z") && Instant.parse("2024-03-05T14:30:00Z") === dateAndTime)
    // Being one minute off is enough to break equality.
    assert(!(dateAndTime === LocalDateTime.of(2024, 3, 5, 9, 31)))
    {
      import CanEquals.*
      assert(paris === dateAndTime)
    }
  }

  test("ZonedDSL converts in its own zone") {
    object Tokyo extends ZonedDSL {
      val zoneId: ZoneId = ZoneId.of("Asia/Tokyo")
    }
    import Tokyo.given
    val zoned: ZonedDateTime = dateAndTime
    val instant: Instant = dateAndTime
    assert(zoned == ZonedDateTime.of(2024, 3, 5, 9, 30, 0, 0, Tokyo.zoneId))
    // Tokyo is at UTC+9, so 9:30 there is 00:30Z.
    assert(instant == Instant.parse("2024-03-05T00:30:00Z"))
  }
}
