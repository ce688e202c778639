package zio.aws.core

import zio.prelude.data.Optional
import zio.ZIO

/** An error of the library's ZIO getters.
  */
sealed trait AwsError
object AwsError {
  /**
   * The optional field `name` was asked for, and it is Absent.
   */
  final case class MissingField(name: String) extends AwsError

  def unwrapOptionField[A](name: String, optional: Optional[A]): ZIO[Any, AwsError, A] =
    optional match {
      case Optional.Present(value) => ZIO.succeed(value)
      case Optional.Absent         => ZIO.fail(MissingField(name))
    }
}
