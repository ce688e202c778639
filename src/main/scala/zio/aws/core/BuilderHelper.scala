package zio.aws.core

import zio.prelude.data.Optional

/** Adds optionallyWith to the builder of the SDK object T.
  */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /**
     * Calls the setter with the value when it is Present; hands the builder back unchanged when
     * it is Absent.
     */
    def optionallyWith[A](optional: Optional[A])(setter: (B, A) => B): B =
      optional match {
        case Optional.Present(value) => setter(builder, value)
        case Optional.Absent         => builder
      }
  }
}
object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
