/*
 * Converts a request to start a command execution between an immutable Scala model and the AWS
 * SDK's Java request object. The case class builds the SDK object in buildAwsValue, always setting
 * both ARNs and setting each optional field only when it is Present. The companion's wrap turns an
 * SDK object into a ReadOnly view, and asReadOnly round-trips through buildAwsValue and wrap.
 * ReadOnly's asEditable converts back to the case class.
 */
package zio.aws.iotjobsdataplane.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import scala.jdk.CollectionConverters._
import zio.aws.iotjobsdataplane.model.primitives.TargetArn
import zio.aws.iotjobsdataplane.model.primitives.CommandArn
import zio.aws.iotjobsdataplane.model.primitives.CommandParameterName
import zio.aws.iotjobsdataplane.model.primitives.CommandExecutionTimeoutInSeconds
import zio.aws.iotjobsdataplane.model.primitives.ClientRequestTokenV2

final case class StartCommandExecutionRequest(
  targetArn: TargetArn,
  commandArn: CommandArn,
  parameters: Optional[Map[CommandParameterName, CommandParameterValue]] =
    Optional.Absent,
  executionTimeoutSeconds: Optional[CommandExecutionTimeoutInSeconds] =
    Optional.Absent,
  clientToken: Optional[ClientRequestTokenV2] = Optional.Absent
) {
  /**
   * An Absent field leaves its SDK builder setter uncalled, so that field stays unset on the built
   * request. Each parameter value is converted by its own buildAwsValue. The timeout is ascribed
   * to java.lang.Long to match the boxed type the SDK setter takes.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.iotjobsdataplane.model.StartCommandExecutionRequest = {
    import StartCommandExecutionRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.iotjobsdataplane.model.StartCommandExecutionRequest
      .builder()
      .targetArn(TargetArn.unwrap(targetArn))
      .commandArn(CommandArn.unwrap(commandArn))
      .optionallyWith(
        parameters.map(
          _.map { case (k, v) =>
            (CommandParameterName.unwrap(k), v.buildAwsValue())
          }.asJava
        )
      )(_.parameters)
      .optionallyWith(
        executionTimeoutSeconds.map(x =>
          CommandExecutionTimeoutInSeconds.unwrap(x): java.lang.Long
        )
      )(_.executionTimeoutSeconds)
      .optionallyWith(clientToken.map(x => ClientRequestTokenV2.unwrap(x)))(
        _.clientToken
      )
      .build()
  }

  /**
   * The result is a snapshot read from a freshly built SDK object, not a live view of this case
   * class.
   */
  def asReadOnly
    : StartCommandExecutionRequest.ReadOnly =
    StartCommandExecutionRequest.wrap(buildAwsValue())
}
object StartCommandExecutionRequest {
  /**
   * Lazily created helper that supplies the optionallyWith builder syntax imported inside
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.iotjobsdataplane.model.StartCommandExecutionRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Parameter values go through their own asEditable, so the map's values become editable
     * CommandParameterValue instances again.
     */
    def asEditable: StartCommandExecutionRequest =
      StartCommandExecutionRequest(
        targetArn = targetArn,
        commandArn = commandArn,
        parameters = parameters.map(_.map { case (k, v) => k -> v.asEditable }),
        executionTimeoutSeconds = executionTimeoutSeconds,
        clientToken = clientToken
      )

    def targetArn: TargetArn
    def commandArn: CommandArn
    def parameters
      : Optional[Map[CommandParameterName, CommandParameterValue.ReadOnly]]
    def executionTimeoutSeconds: Optional[CommandExecutionTimeoutInSeconds]
    def clientToken: Optional[ClientRequestTokenV2]

    def getTargetArn: ZIO[Any, Nothing, TargetArn] = ZIO.succeed(targetArn)
    def getCommandArn: ZIO[Any, Nothing, CommandArn] = ZIO.succeed(commandArn)
    /**
     * The optional getters fail with an AwsError naming the field when it is Absent. The required
     * ARNs are succeeded directly.
     */
    def getParameters: ZIO[
      Any,
      AwsError,
      Map[CommandParameterName, CommandParameterValue.ReadOnly]
    ] = AwsError
      .unwrapOptionField("parameters", parameters)
    def getExecutionTimeoutSeconds
      : ZIO[Any, AwsError, CommandExecutionTimeoutInSeconds] = AwsError
      .unwrapOptionField("executionTimeoutSeconds", executionTimeoutSeconds)
    def getClientToken: ZIO[Any, AwsError, ClientRequestTokenV2] =
      AwsError.unwrapOptionField("clientToken", clientToken)
  }

  /**
   * Every field is a val, so the SDK object's getters are read and converted once, when the
   * wrapper is built.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.iotjobsdataplane.model.StartCommandExecutionRequest
  ) extends zio.aws.iotjobsdataplane.model.StartCommandExecutionRequest.ReadOnly {
    override val targetArn: TargetArn = TargetArn(impl.targetArn())
    override val commandArn: CommandArn = CommandArn(impl.commandArn())
    override val parameters
      : Optional[Map[CommandParameterName, CommandParameterValue.ReadOnly]] =
      // A map the SDK request does not hold becomes Absent: its getter gives an empty map then, not
      // null. Each entry's key and value are converted into the Scala wrapper types.
      zio.aws.core.internal
        .optionalFromNullable(impl.parameters())
        .filter(_ => impl.hasParameters())
        .map(value =>
          value.asScala
            .map({ case (k, v) =>
              (
                CommandParameterName(k),
                CommandParameterValue.wrap(v)
              )
            })
            .toMap
        )
    override val executionTimeoutSeconds
      : Optional[CommandExecutionTimeoutInSeconds] =
      // A null timeout becomes Absent. Otherwise the boxed Java Long is unboxed to a Scala Long
      // before wrapping, so 30 becomes CommandExecutionTimeoutInSeconds(30L).
      zio.aws.core.internal
        .optionalFromNullable(impl.executionTimeoutSeconds())
        .map(value => CommandExecutionTimeoutInSeconds(value: Long))
    override val clientToken: Optional[ClientRequestTokenV2] =
      zio.aws.core.internal
        .optionalFromNullable(impl.clientToken())
        .map(value => ClientRequestTokenV2(value))
  }
  /**
   * Builds the Wrapper directly around the given SDK object. Its fields are read at once by the
   * Wrapper's vals.
   */
  def wrap(
    impl: software.amazon.awssdk.services.iotjobsdataplane.model.StartCommandExecutionRequest
  ): zio.aws.iotjobsdataplane.model.StartCommandExecutionRequest.ReadOnly =
    new Wrapper(impl)
}
