/*
 * Mixes DSL with DateAndTimeCanEquals, and the object lets callers import both together.
 */
package uk.co.quarilix.days

import scala.language.implicitConversions

trait Syntax extends DSL with DateAndTimeCanEquals
object Syntax extends Syntax
