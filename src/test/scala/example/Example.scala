/*
 * A runnable demo that fills in every field of an UpdateIdentityPoolRequest and prints the SDK
 * object made by buildAwsValue. It then reads each field back through the asReadOnly getters and
 * prints what they return. Finally it shows a getter on an Absent field and checks that asEditable
 * gives back an equal request.
 */
package example

import zio.aws.cognitoidentity.model.{primitives, CognitoIdentityProvider, UpdateIdentityPoolRequest}
import zio.prelude.data.Optional
import zio.{Runtime, Unsafe, ZIO}

/** Builds an UpdateIdentityPoolRequest, turns it into the SDK request and reads it back.
  */
object Example {
  /**
   * Runs the effect on the default runtime. Because of either, a failed getter becomes a Left
   * rather than an exception; getOrThrow rethrows only defects or interruption.
   */
  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  def main(args: Array[String]): Unit = {
    // The token check is set to true for each provider, so the two entries differ only in name and
    // client.
    def provider(pool: String, client: String) = CognitoIdentityProvider(
      providerName = Optional.Present(primitives.CognitoIdentityProviderName(pool)),
      clientId = Optional.Present(primitives.CognitoIdentityProviderClientId(client)),
      serverSideTokenCheck = Optional.Present(primitives.CognitoIdentityProviderTokenCheck(true))
    )
    val request = UpdateIdentityPoolRequest(
      identityPoolId = primitives.IdentityPoolId("pool-id"),
      identityPoolName = primitives.IdentityPoolName("players"),
      allowUnauthenticatedIdentities = primitives.IdentityPoolUnauthenticated(false),
      allowClassicFlow = Optional.Present(primitives.ClassicFlow(true)),
      supportedLoginProviders = Optional.Present(
        Map(
          primitives.IdentityProviderName("fb") -> primitives.IdentityProviderId("1"),
          primitives.IdentityProviderName("google") -> primitives.IdentityProviderId("2")
        )
      ),
      developerProviderName = Optional.Present(primitives.DeveloperProviderName("dev")),
      openIdConnectProviderARNs = Optional.Present(List(primitives.ARNString("arn:oidc"))),
      cognitoIdentityProviders = Optional.Present(List(provider("idp-a", "a"), provider("idp-b", "b"))),
      samlProviderARNs = Optional.Present(List(primitives.ARNString("arn:saml"))),
      identityPoolTags = Optional.Present(
        Map(
          primitives.TagKeysType("team") -> primitives.TagValueType("back end"),
          primitives.TagKeysType("stage") -> primitives.TagValueType("test")
        )
      )
    )
    // Only Present fields are set on the SDK builder, so this prints every field.
    println(s"SDK request: ${request.buildAwsValue()}")

    val readOnly = request.asReadOnly
    println(s"getIdentityPoolId: ${run(readOnly.getIdentityPoolId)}")
    println(s"getIdentityPoolName: ${run(readOnly.getIdentityPoolName)}")
    println(s"getAllowUnauthenticatedIdentities: ${run(readOnly.getAllowUnauthenticatedIdentities)}")
    println(s"getAllowClassicFlow: ${run(readOnly.getAllowClassicFlow)}")
    println(s"getSupportedLoginProviders: ${run(readOnly.getSupportedLoginProviders)}")
    println(s"getDeveloperProviderName: ${run(readOnly.getDeveloperProviderName)}")
    println(s"getOpenIdConnectProviderARNs: ${run(readOnly.getOpenIdConnectProviderARNs)}")
    // Each element is a ReadOnly view, so mapping it to asEditable prints the case-class values
    // instead of the view object.
    println(
      s"getCognitoIdentityProviders: ${run(readOnly.getCognitoIdentityProviders.map(_.map(_.asEditable)))}"
    )
    println(s"getSamlProviderARNs: ${run(readOnly.getSamlProviderARNs)}")
    println(s"getIdentityPoolTags: ${run(readOnly.getIdentityPoolTags)}")

    // copy changes only allowClassicFlow. run turns the getter's failure into a Left, so this line
    // prints the error instead of throwing.
    val withoutClassicFlow = request.copy(allowClassicFlow = Optional.Absent).asReadOnly
    println(s"getAllowClassicFlow when Absent: ${run(withoutClassicFlow.getAllowClassicFlow)}")
    // Case-class equality compares field by field, including the nested Maps and Lists.
    println(s"asEditable equals the request: ${readOnly.asEditable == request}")
  }
}
