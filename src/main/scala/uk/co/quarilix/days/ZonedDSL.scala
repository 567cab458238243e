/*
 * Implicitly converts DateAndTime values to ZonedDateTime or Instant, using the implementer's
 * zoneId.
 */
package uk.co.quarilix.days

import java.time.*
import scala.language.implicitConversions

trait ZonedDSL {

  val zoneId: ZoneId
  given Conversion[DateAndTime, ZonedDateTime] = _.toZonedDateTime(zoneId)
  given Conversion[DateAndTime, Instant] = _.toZonedDateTime(zoneId).toInstant
}
