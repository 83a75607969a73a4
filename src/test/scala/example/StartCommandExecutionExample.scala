/*
 * Builds a start-command request from wrapped primitives and converts it to the SDK request with
 * buildAwsValue. It then wraps that SDK object back as a read-only view and prints what each
 * getter yields.
 */
package example

import zio.{IO, Runtime, Unsafe}
import zio.aws.iotjobsdataplane.model.{CommandParameterValue, StartCommandExecutionRequest}
import zio.aws.iotjobsdataplane.model.primitives._
import zio.prelude.data.Optional

object StartCommandExecutionExample {
  def main(args: Array[String]): Unit = {
    // clientToken is left out, so it stays Absent and is not set on the SDK request.
    val request = StartCommandExecutionRequest(
      targetArn = TargetArn("arn:aws:iot:us-east-1:123456789012:thing/sensor-1"),
      commandArn = CommandArn("arn:aws:iot:us-east-1:123456789012:command/reboot"),
      parameters = Optional.Present(
        Map(
          CommandParameterName("delaySeconds") -> CommandParameterValue(i = Optional.Present(IntegerParameterValue(30))),
          CommandParameterName("reason") -> CommandParameterValue(s = Optional.Present(StringParameterValue("firmware update")))
        )
      ),
      executionTimeoutSeconds = Optional.Present(CommandExecutionTimeoutInSeconds(600L))
    )
    val sdkRequest = request.buildAwsValue()
    println(s"SDK request: $sdkRequest")

    val readOnly = StartCommandExecutionRequest.wrap(sdkRequest)
    // Runs the getter through either, so a missing field prints as a Left instead of throwing;
    // only a defect or an interruption throws.
    def show[E, A](name: String, getter: IO[E, A]): Unit =
      Unsafe.unsafe { implicit unsafe =>
        println(s"$name: ${Runtime.default.unsafe.run(getter.either).getOrThrowFiberFailure()}")
      }
    show("getTargetArn", readOnly.getTargetArn)
    show("getCommandArn", readOnly.getCommandArn)
    // Each parameter value comes back as a read-only view, and asEditable turns it into the case
    // class before printing.
    show("getParameters", readOnly.getParameters.map(_.map { case (name, value) => name -> value.asEditable }))
    show("getExecutionTimeoutSeconds", readOnly.getExecutionTimeoutSeconds)
    show("getClientToken", readOnly.getClientToken)
  }
}
