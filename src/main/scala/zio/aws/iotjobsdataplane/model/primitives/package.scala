/*
 * Gives each raw model value its own compile-time type by pairing an object that extends
 * WrappableSubtype with a type alias to its Type. Callers build a value with X(raw) or X.wrap(raw)
 * and get the raw value back with X.unwrap, as the tests do for TargetArn and CommandArn. Since
 * these are subtypes, a wrapped value can still be passed where its underlying type is expected.
 */
package zio.aws.iotjobsdataplane.model

import zio.Chunk
import zio.prelude.Subtype

package object primitives {
  /**
   * A Subtype whose wrap is public, since the model files call X.wrap(value) from outside.
   */
  abstract class WrappableSubtype[A] extends Subtype[A] {
    /**
     * Only delegates to the inherited wrap, so it adds no check; the override changes nothing but
     * where the method may be called from.
     */
    override def wrap(value: A): Type = super.wrap(value)
  }

  object StringParameterValue extends WrappableSubtype[String]
  type StringParameterValue = StringParameterValue.Type
  object BooleanParameterValue extends WrappableSubtype[Boolean]
  type BooleanParameterValue = BooleanParameterValue.Type
  object IntegerParameterValue extends WrappableSubtype[Int]
  type IntegerParameterValue = IntegerParameterValue.Type
  object LongParameterValue extends WrappableSubtype[Long]
  type LongParameterValue = LongParameterValue.Type
  object DoubleParameterValue extends WrappableSubtype[Double]
  type DoubleParameterValue = DoubleParameterValue.Type
  object BinaryParameterValue extends WrappableSubtype[Chunk[Byte]]
  type BinaryParameterValue = BinaryParameterValue.Type
  /**
   * Backed by String rather than Long, because the tests use 18446744073709551615, which is above
   * Long.MaxValue.
   */
  object UnsignedLongParameterValue extends WrappableSubtype[String]
  type UnsignedLongParameterValue = UnsignedLongParameterValue.Type
  object TargetArn extends WrappableSubtype[String]
  type TargetArn = TargetArn.Type
  object CommandArn extends WrappableSubtype[String]
  type CommandArn = CommandArn.Type
  object CommandParameterName extends WrappableSubtype[String]
  type CommandParameterName = CommandParameterName.Type
  object CommandExecutionTimeoutInSeconds extends WrappableSubtype[Long]
  type CommandExecutionTimeoutInSeconds = CommandExecutionTimeoutInSeconds.Type
  object ClientRequestTokenV2 extends WrappableSubtype[String]
  type ClientRequestTokenV2 = ClientRequestTokenV2.Type
}
