/*
 * JUnit checks that the model types and their SDK counterparts convert in both directions. Each
 * fixture is built twice with the same values, once from the model case classes and once from the
 * SDK builders. The tests compare buildAwsValue with the SDK object and read the SDK object back
 * through wrap and asEditable. They also check that Absent fields fail their getters with
 * MissingField and stay unset on the SDK side.
 */
package zio.aws.iotjobsdataplane.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.core.SdkBytes
import software.amazon.awssdk.services.iotjobsdataplane.model.{
  CommandParameterValue => SdkValue,
  StartCommandExecutionRequest => SdkRequest
}
import zio.{Chunk, IO, Runtime, Unsafe}
import zio.aws.core.AwsError
import zio.aws.iotjobsdataplane.model.primitives._
import zio.prelude.data.Optional

import scala.jdk.CollectionConverters._

class ModelTest {
  /**
   * either turns a typed failure into a Left, so tests can assert on AwsError; a defect is
   * rethrown and fails the test.
   */
  private def run[E, A](effect: IO[E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  private val allKinds = CommandParameterValue(
    s = Optional.Present(StringParameterValue("on")),
    b = Optional.Present(BooleanParameterValue(true)),
    i = Optional.Present(IntegerParameterValue(7)),
    l = Optional.Present(LongParameterValue(8000000000L)),
    d = Optional.Present(DoubleParameterValue(0.5)),
    bin = Optional.Present(BinaryParameterValue(Chunk[Byte](1, 2, 3))),
    ul = Optional.Present(UnsignedLongParameterValue("18446744073709551615"))
  )
  /**
   * Must match allKinds field for field, because assertEquals compares the two directly; the bytes
   * 1, 2, 3 are the same as in the Chunk.
   */
  private val sdkAllKinds = SdkValue
    .builder()
    .s("on")
    .b(true)
    .i(7)
    .l(8000000000L)
    .d(0.5)
    .bin(SdkBytes.fromByteArray(Array[Byte](1, 2, 3)))
    .ul("18446744073709551615")
    .build()

  private val target = TargetArn("arn:aws:iot:us-east-1:123456789012:thing/pump")
  private val command = CommandArn("arn:aws:iot:us-east-1:123456789012:command/flush")
  private val request = StartCommandExecutionRequest(
    targetArn = target,
    commandArn = command,
    parameters = Optional.Present(
      Map(
        CommandParameterName("all") -> allKinds,
        CommandParameterName("count") -> CommandParameterValue(i = Optional.Present(IntegerParameterValue(3)))
      )
    ),
    executionTimeoutSeconds = Optional.Present(CommandExecutionTimeoutInSeconds(60L)),
    clientToken = Optional.Present(ClientRequestTokenV2("token-1"))
  )
  /**
   * unwrap yields the plain ARN strings, and the parameter keys are the raw names, matching what
   * the model request sets.
   */
  private val sdkRequest = SdkRequest
    .builder()
    .targetArn(TargetArn.unwrap(target))
    .commandArn(CommandArn.unwrap(command))
    .parameters(Map("all" -> sdkAllKinds, "count" -> SdkValue.builder().i(3).build()).asJava)
    .executionTimeoutSeconds(60L)
    .clientToken("token-1")
    .build()

  @Test def parameterValueBuildsTheSdkValue(): Unit =
    assertEquals(sdkAllKinds, allKinds.buildAwsValue())

  @Test def parameterValueIsReadBackFromTheSdkValue(): Unit = {
    val wrapped = CommandParameterValue.wrap(sdkAllKinds)
    assertEquals(Right("on"), run(wrapped.getS))
    assertEquals(Right(8000000000L), run(wrapped.getL))
    assertEquals(allKinds, wrapped.asEditable)
    // Covers the other direction of the round trip: going from the model to the read-only view and
    // back must give an equal value.
    assertEquals(allKinds, allKinds.asReadOnly.asEditable)
  }

  @Test def requestBuildsTheSdkRequest(): Unit =
    assertEquals(sdkRequest, request.buildAwsValue())

  @Test def requestIsReadBackFromTheSdkRequest(): Unit = {
    val wrapped = StartCommandExecutionRequest.wrap(sdkRequest)
    assertEquals(Right(target), run(wrapped.getTargetArn))
    assertEquals(Right(command), run(wrapped.getCommandArn))
    // Map apply looks up the key all; a missing key would throw inside the effect and fail the
    // test as a defect, not as a Left.
    assertEquals(Right(allKinds), run(wrapped.getParameters.map(_(CommandParameterName("all")).asEditable)))
    assertEquals(Right(60L), run(wrapped.getExecutionTimeoutSeconds))
    assertEquals(Right("token-1"), run(wrapped.getClientToken))
    assertEquals(request, wrapped.asEditable)
    assertEquals(request, request.asReadOnly.asEditable)
  }

  @Test def gettersOfAbsentFieldsFailNamingTheField(): Unit = {
    val bare = StartCommandExecutionRequest(target, command).asReadOnly
    assertEquals(Left(AwsError.MissingField("parameters")), run(bare.getParameters))
    // Only s is set, so getUl fails, and the error names ul.
    assertEquals(Left(AwsError.MissingField("ul")), run(CommandParameterValue(s = allKinds.s).asReadOnly.getUl))
  }

  @Test def absentOptionalFieldsStayUnsetOnTheSdkRequest(): Unit = {
    val built = StartCommandExecutionRequest(target, command).buildAwsValue()
    // hasParameters is false when the map was never set, which separates an unset map from an
    // empty one.
    assertFalse(built.hasParameters)
    assertNull(built.executionTimeoutSeconds)
    assertNull(built.clientToken)
  }
}
