/*
 * Converts an IoT Jobs data plane command parameter value between the AWS SDK Java model and an
 * immutable Scala case class with seven optional fields. SDK objects enter through wrap, which
 * builds a Wrapper. The Wrapper reads each getter, turns nulls into Absent and wraps raw values in
 * primitive newtypes. The case class goes back out through buildAwsValue, which sets only the
 * present fields on the SDK builder. asReadOnly chains the two, and asEditable turns any read-only
 * view back into a case class.
 */
package zio.aws.iotjobsdataplane.model

import software.amazon.awssdk.core.SdkBytes
import zio.Chunk
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
object CommandParameterValue {
  /**
   * Lazy, so the helper is first built when buildAwsValue runs; its BuilderOps import supplies
   * optionallyWith.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.iotjobsdataplane.model.CommandParameterValue] =
    BuilderHelper.apply

  trait ReadOnly { self =>
    /**
     * Copies the seven field values, present or Absent, into a new case class, so edits never
     * touch the view.
     */
    def asEditable: CommandParameterValue =
      CommandParameterValue(
        s = s,
        b = b,
        i = i,
        l = l,
        d = d,
        bin = bin,
        ul = ul
      )
    def s: Optional[primitives.StringParameterValue]
    def b: Optional[primitives.BooleanParameterValue]
    def i: Optional[primitives.IntegerParameterValue]
    def l: Optional[primitives.LongParameterValue]
    def d: Optional[primitives.DoubleParameterValue]
    def bin: Optional[primitives.BinaryParameterValue]
    def ul: Optional[primitives.UnsignedLongParameterValue]
    /**
     * Each getter fails with an AwsError naming the field when that field is Absent. For example,
     * getS on a value with only i set fails for "s", while getI succeeds with i's value.
     */
    def getS: zio.IO[zio.aws.core.AwsError, primitives.StringParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("s", s)
    def getB: zio.IO[zio.aws.core.AwsError, primitives.BooleanParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("b", b)
    def getI: zio.IO[zio.aws.core.AwsError, primitives.IntegerParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("i", i)
    def getL: zio.IO[zio.aws.core.AwsError, primitives.LongParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("l", l)
    def getD: zio.IO[zio.aws.core.AwsError, primitives.DoubleParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("d", d)
    def getBin: zio.IO[zio.aws.core.AwsError, primitives.BinaryParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("bin", bin)
    def getUl: zio.IO[zio.aws.core.AwsError, primitives.UnsignedLongParameterValue] =
      zio.aws.core.AwsError.unwrapOptionField("ul", ul)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.iotjobsdataplane.model.CommandParameterValue)
      extends CommandParameterValue.ReadOnly {
    /**
     * These are vals, so each SDK getter is read once when the Wrapper is built, and later field
     * reads do not go back to impl.
     */
    override val s: Optional[primitives.StringParameterValue] =
      optionalFromNullable(impl.s())
        .map(value => primitives.StringParameterValue.wrap(value))
    override val b: Optional[primitives.BooleanParameterValue] = optionalFromNullable(impl.b())
      .map(value => primitives.BooleanParameterValue.wrap(value))
    override val i: Optional[primitives.IntegerParameterValue] = optionalFromNullable(impl.i())
      .map(value => primitives.IntegerParameterValue.wrap(value))
    override val l: Optional[primitives.LongParameterValue] =
      optionalFromNullable(impl.l()).map(value => primitives.LongParameterValue.wrap(value))
    override val d: Optional[primitives.DoubleParameterValue] = optionalFromNullable(impl.d())
      .map(value => primitives.DoubleParameterValue.wrap(value))
    override val bin: Optional[primitives.BinaryParameterValue] =
      // Unlike the other fields, binary data is not passed to a wrap call; the SdkBytes contents
      // are taken as a byte array and held in a Chunk.
      optionalFromNullable(impl.bin()).map(value =>
        primitives.BinaryParameterValue(Chunk.fromArray(value.asByteArrayUnsafe()))
      )
    override val ul: Optional[primitives.UnsignedLongParameterValue] =
      optionalFromNullable(impl.ul()).map(value => primitives.UnsignedLongParameterValue.wrap(value))
  }
  /**
   * The only way to get a Wrapper, since that class is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.iotjobsdataplane.model.CommandParameterValue
  ): CommandParameterValue.ReadOnly = new Wrapper(impl)
}
/**
 * Every field defaults to Absent, so CommandParameterValue() builds an SDK object with no field
 * set; nothing here checks how many fields are present.
 */
final case class CommandParameterValue(
  s: Optional[primitives.StringParameterValue] = Optional.Absent,
  b: Optional[primitives.BooleanParameterValue] = Optional.Absent,
  i: Optional[primitives.IntegerParameterValue] = Optional.Absent,
  l: Optional[primitives.LongParameterValue] = Optional.Absent,
  d: Optional[primitives.DoubleParameterValue] = Optional.Absent,
  bin: Optional[primitives.BinaryParameterValue] = Optional.Absent,
  ul: Optional[primitives.UnsignedLongParameterValue] = Optional.Absent
) { self =>
  def buildAwsValue()
    : software.amazon.awssdk.services.iotjobsdataplane.model.CommandParameterValue = {
    import CommandParameterValue.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.iotjobsdataplane.model.CommandParameterValue
      .builder()
      .optionallyWith(
        s.map(value => primitives.StringParameterValue.unwrap(value))
      )(_.s)
      .optionallyWith(
        b.map(value => primitives.BooleanParameterValue.unwrap(value): java.lang.Boolean)
      )(_.b)
      .optionallyWith(
        i.map(value => primitives.IntegerParameterValue.unwrap(value): java.lang.Integer)
      )(_.i)
      .optionallyWith(l.map(value => primitives.LongParameterValue.unwrap(value): java.lang.Long))(
        _.l
      )
      .optionallyWith(
        d.map(value => primitives.DoubleParameterValue.unwrap(value): java.lang.Double)
      )(_.d)
      .optionallyWith(bin.map(value => SdkBytes.fromByteArrayUnsafe(value.toArray[Byte])))(_.bin)
      .optionallyWith(
        ul.map(value => primitives.UnsignedLongParameterValue.unwrap(value))
      )(_.ul)
      .build()
  }
  /**
   * Builds a full SDK object first and then wraps it, so the view reads values that have been
   * through the SDK builder.
   */
  def asReadOnly: CommandParameterValue.ReadOnly = CommandParameterValue.wrap(buildAwsValue())
}
