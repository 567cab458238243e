/*
 * Supplies a vocabulary for building dates and times: month constants, implicit conversions from
 * DateAndTime and Date to java.time types, and an Int enrichment that turns hour numbers into Time
 * values. The zoned conversions need an implicit ZoneId in scope, while the local ones do not.
 */
package uk.co.quarilix.days

import java.time.{Instant, LocalDate, LocalDateTime, ZoneId, ZonedDateTime}

trait DSL {

  val January: Month = Month.January
  val February: Month = Month.February
  val March: Month = Month.March
  val April: Month = Month.April
  val May: Month = Month.May
  val June: Month = Month.June
  val July: Month = Month.July
  val August: Month = Month.August
  val September: Month = Month.September
  val October: Month = Month.October
  val November: Month = Month.November
  val December: Month = Month.December

  /**
   * toInstant goes through this method, so both use the same implicit zone.
   */
  implicit def toZonedDateTime(dateAndTime: DateAndTime)(implicit zoneId: ZoneId): ZonedDateTime =
    dateAndTime.toZonedDateTime(zoneId)
  implicit def toInstant(dateAndTime: DateAndTime)(implicit zoneId: ZoneId): Instant =
    toZonedDateTime(dateAndTime)(zoneId).toInstant
  implicit val toLocalDateTime: Conversion[DateAndTime, LocalDateTime] = _.toLocalDateTime

  implicit val toLocalDate: Conversion[Date, LocalDate] = _.toLocalDate

  /**
   * Lets an Int act as an hour, so `9.am` or `7._45` yields a Time.
   */
  implicit def IntegersAsHours(hour: Int): IntegersAsHours = new IntegersAsHours(hour)
  class IntegersAsHours(hour: Int) {
    def am: Time = Time(hour, 0).am
    def pm: Time = Time(hour, 0).pm
    def asIs: Time = Time(hour, 0)
    /**
     * For example, withMinutes(5, 3) gives Time(hour, 35).
     */
    private def withMinutes(units: Int, tens: Int): Time = Time(hour, (tens * 10) + units)
    // The ten times of this hour whose minutes start with the digit `tens`.
    private def base(tens: Int) =
      (
        withMinutes(0, tens), withMinutes(1, tens), withMinutes(2, tens), withMinutes(3, tens), withMinutes(4, tens),
        withMinutes(5, tens), withMinutes(6, tens), withMinutes(7, tens), withMinutes(8, tens), withMinutes(9, tens)
      )
    /**
     * These vals are computed in the constructor, so each enrichment builds all sixty Times;
     * `7._45` is Time(7, 45).
     */
    val (_00, _01, _02, _03, _04, _05, _06, _07, _08, _09) = base(0)
    val (_10, _11, _12, _13, _14, _15, _16, _17, _18, _19) = base(1)
    val (_20, _21, _22, _23, _24, _25, _26, _27, _28, _29) = base(2)
    val (_30, _31, _32, _33, _34, _35, _36, _37, _38, _39) = base(3)
    val (_40, _41, _42, _43, _44, _45, _46, _47, _48, _49) = base(4)
    val (_50, _51, _52, _53, _54, _55, _56, _57, _58, _59) = base(5)
  }
}

/**
 * Importing DSL._ gives the same members without mixing in the trait.
 */
object DSL extends DSL
