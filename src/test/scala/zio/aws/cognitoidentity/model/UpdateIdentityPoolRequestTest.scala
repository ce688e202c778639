/*
 * JUnit tests that hold UpdateIdentityPoolRequest to the SDK request. full and fullSdk describe
 * the same request from the two sides. One test checks that buildAwsValue sets only Present
 * fields. Another checks that wrap maps SDK nulls to Absent. The others check that asReadOnly
 * followed by asEditable round-trips and that a getter on an Absent field fails with MissingField.
 */
package zio.aws.cognitoidentity.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.cognitoidentity.{model => sdk}
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.{Runtime, Unsafe, ZIO}

class UpdateIdentityPoolRequestTest {
  /**
   * Returns a getter's typed failure as a Left, so assertEquals can compare it with
   * Left(AwsError.MissingField(...)).
   */
  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  /**
   * The second provider sets only clientId, so its providerName and serverSideTokenCheck are
   * Absent; in fullSdk they have to stay unset.
   */
  private val full = UpdateIdentityPoolRequest(
    identityPoolId = primitives.IdentityPoolId("pool-id"),
    identityPoolName = primitives.IdentityPoolName("pool"),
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
    cognitoIdentityProviders = Optional.Present(
      List(
        CognitoIdentityProvider(
          Optional.Present(primitives.CognitoIdentityProviderName("idp")),
          Optional.Present(primitives.CognitoIdentityProviderClientId("a")),
          Optional.Present(primitives.CognitoIdentityProviderTokenCheck(true))
        ),
        CognitoIdentityProvider(clientId = Optional.Present(primitives.CognitoIdentityProviderClientId("b")))
      )
    ),
    samlProviderARNs = Optional.Present(List(primitives.ARNString("arn:saml"))),
    identityPoolTags = Optional.Present(
      Map(
        primitives.TagKeysType("team") -> primitives.TagValueType("back end"),
        primitives.TagKeysType("stage") -> primitives.TagValueType("test")
      )
    )
  )

  /**
   * A mutable SDK builder with only the three required fields. It is shared, so every use starts
   * from copy() to keep it unchanged.
   */
  private val required = sdk.UpdateIdentityPoolRequest.builder()
    .identityPoolId("pool-id")
    .identityPoolName("pool")
    .allowUnauthenticatedIdentities(false)

  /**
   * The SDK counterpart of full, built from a copy so that required keeps no optional fields for
   * the sparse case below.
   */
  private val fullSdk = required.copy()
    .allowClassicFlow(true)
    .supportedLoginProviders(Map("fb" -> "1", "google" -> "2").asJava)
    .developerProviderName("dev")
    .openIdConnectProviderARNs("arn:oidc")
    .cognitoIdentityProviders(
      sdk.CognitoIdentityProvider.builder().providerName("idp").clientId("a").serverSideTokenCheck(true).build(),
      sdk.CognitoIdentityProvider.builder().clientId("b").build()
    )
    .samlProviderARNs("arn:saml")
    .identityPoolTags(Map("team" -> "back end", "stage" -> "test").asJava)
    .build()

  @Test def buildAwsValueSetsPresentFieldsOnly(): Unit = {
    assertEquals(fullSdk, full.buildAwsValue())
    // The required fields are given by position and samlProviderARNs by name; the other optional
    // fields fall back to their Absent defaults.
    val sparse = UpdateIdentityPoolRequest(
      full.identityPoolId,
      full.identityPoolName,
      full.allowUnauthenticatedIdentities,
      samlProviderARNs = Optional.Present(Nil)
    ).buildAwsValue()
    // SDK equality compares hasX() of each collection too: Absent stays unset, Present(Nil) is set.
    assertEquals(required.copy().samlProviderARNs(List.empty[String].asJava).build(), sparse)
  }

  @Test def wrapReadsAnSdkRequest(): Unit = {
    // toBuilder starts from every field of fullSdk, and the null setters clear two of them, which
    // wrap is expected to read back as Absent.
    val readOnly = UpdateIdentityPoolRequest.wrap(
      fullSdk.toBuilder.allowClassicFlow(null).developerProviderName(null).build()
    )
    assertEquals(
      full.copy(allowClassicFlow = Optional.Absent, developerProviderName = Optional.Absent),
      readOnly.asEditable
    )
  }

  /**
   * Both directions go through the ReadOnly view, so every field has to survive the trip for the
   * comparison to pass.
   */
  @Test def asReadOnlyAsEditableGivesTheSameRequest(): Unit =
    assertEquals(full, full.asReadOnly.asEditable)

  @Test def gettersSucceedOrNameTheAbsentField(): Unit = {
    val readOnly = full.asReadOnly
    assertEquals(Right(full.identityPoolId), run(readOnly.getIdentityPoolId))
    assertEquals(Right(full.identityPoolName), run(readOnly.getIdentityPoolName))
    assertEquals(Right(full.allowUnauthenticatedIdentities), run(readOnly.getAllowUnauthenticatedIdentities))
    // Takes the value out of the Present option and expects the getter to succeed with it.
    assertEquals(Right(full.developerProviderName.toList.head), run(readOnly.getDeveloperProviderName))
    // The failure carries the field's name as its string, here developerProviderName.
    assertEquals(
      Left(AwsError.MissingField("developerProviderName")),
      run(full.copy(developerProviderName = Optional.Absent).asReadOnly.getDeveloperProviderName)
    )
  }
}
