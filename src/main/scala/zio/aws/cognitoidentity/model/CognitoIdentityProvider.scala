/*
 * A Scala model of one Cognito user pool entry in a request, with three optional fields, and its
 * conversion to and from the AWS SDK object of the same name. buildAwsValue goes outward: it
 * unwraps each newtype and calls an SDK setter only for Present fields. wrap goes inward: Wrapper
 * reads each SDK getter and turns null into Absent. ReadOnly.asEditable then copies those values
 * back into the case class. For example, with providerName Absent the SDK providerName() stays
 * null, and wrapping that object gives Absent again.
 */
package zio.aws.cognitoidentity.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** An Amazon Cognito user pool and its client ID, as an identity provider.
  */
final case class CognitoIdentityProvider(
  providerName: Optional[primitives.CognitoIdentityProviderName] = Optional.Absent,
  clientId: Optional[primitives.CognitoIdentityProviderClientId] = Optional.Absent,
  serverSideTokenCheck: Optional[primitives.CognitoIdentityProviderTokenCheck] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.cognitoidentity.model.CognitoIdentityProvider = {
    import CognitoIdentityProvider.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.cognitoidentity.model.CognitoIdentityProvider
      .builder()
      .optionallyWith(
        providerName.map(value => primitives.CognitoIdentityProviderName.unwrap(value))
      )(_.providerName(_))
      .optionallyWith(
        clientId.map(value => primitives.CognitoIdentityProviderClientId.unwrap(value))
      )(_.clientId(_))
      .optionallyWith(
        serverSideTokenCheck.map(value =>
          primitives.CognitoIdentityProviderTokenCheck.unwrap(value): java.lang.Boolean
        )
      )(_.serverSideTokenCheck(_))
      .build()
  }
}
object CognitoIdentityProvider {
  /**
   * Holds the BuilderOps used by buildAwsValue; lazy, so it is created on first use.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.cognitoidentity.model.CognitoIdentityProvider
  ] = BuilderHelper.apply
  /**
   * A read-only view whose fields come either from a Wrapper over an SDK object or from elsewhere;
   * asEditable copies all three into a new case class.
   */
  trait ReadOnly {
    def asEditable: CognitoIdentityProvider = CognitoIdentityProvider(
      providerName = providerName,
      clientId = clientId,
      serverSideTokenCheck = serverSideTokenCheck
    )
    def providerName: Optional[primitives.CognitoIdentityProviderName]
    def clientId: Optional[primitives.CognitoIdentityProviderClientId]
    def serverSideTokenCheck: Optional[primitives.CognitoIdentityProviderTokenCheck]
  }
  /**
   * Its vals are computed once, when it is built, so each SDK getter runs a single time. Values
   * are wrapped with unsafeWrap, with no checks on them.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.cognitoidentity.model.CognitoIdentityProvider
  ) extends CognitoIdentityProvider.ReadOnly {
    override val providerName: Optional[primitives.CognitoIdentityProviderName] =
      optionalFromNullable(impl.providerName())
        .map(value => primitives.CognitoIdentityProviderName.unsafeWrap(value))
    override val clientId: Optional[primitives.CognitoIdentityProviderClientId] =
      optionalFromNullable(impl.clientId())
        .map(value => primitives.CognitoIdentityProviderClientId.unsafeWrap(value))
    override val serverSideTokenCheck: Optional[primitives.CognitoIdentityProviderTokenCheck] =
      optionalFromNullable(impl.serverSideTokenCheck())
        .map(value => primitives.CognitoIdentityProviderTokenCheck.unsafeWrap(value))
  }
  /**
   * Turns an SDK object into the read-only view; the case class is then reached through
   * asEditable.
   */
  def wrap(
    impl: software.amazon.awssdk.services.cognitoidentity.model.CognitoIdentityProvider
  ): CognitoIdentityProvider.ReadOnly = new Wrapper(impl)
}
