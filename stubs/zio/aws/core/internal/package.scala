// Stand-in for the internal helpers of the zio.aws.core helper package, written for this
// project's model files: turns what an SDK getter returns into an Optional.
package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  def optionalFromNullable[A](value: A): Optional[A] =
    if (value == null) Optional.Absent else Optional.Present(value)
}
