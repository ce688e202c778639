/*
 * Converts an UpdateIdentityPool request between a Scala case class and the AWS SDK Java request
 * type, in both directions. buildAwsValue unwraps each primitive and turns Scala maps and
 * iterables into Java collections before setting them on the SDK builder. wrap goes the other way:
 * its Wrapper reads an SDK object once and exposes the fields through the ReadOnly trait as Scala
 * values. asReadOnly and asEditable join the two views, so a value can round-trip through the SDK
 * type. Nested CognitoIdentityProvider elements are converted with their own buildAwsValue, wrap
 * and asEditable.
 */
package zio.aws.cognitoidentity.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** Input to the UpdateIdentityPool action.
  */
final case class UpdateIdentityPoolRequest(
  identityPoolId: primitives.IdentityPoolId,
  identityPoolName: primitives.IdentityPoolName,
  allowUnauthenticatedIdentities: primitives.IdentityPoolUnauthenticated,
  allowClassicFlow: Optional[primitives.ClassicFlow] = Optional.Absent,
  supportedLoginProviders: Optional[
    Map[primitives.IdentityProviderName, primitives.IdentityProviderId]
  ] = Optional.Absent,
  developerProviderName: Optional[primitives.DeveloperProviderName] = Optional.Absent,
  openIdConnectProviderARNs: Optional[
    Iterable[primitives.ARNString]
  ] = Optional.Absent,
  cognitoIdentityProviders: Optional[
    Iterable[CognitoIdentityProvider]
  ] = Optional.Absent,
  samlProviderARNs: Optional[Iterable[primitives.ARNString]] = Optional.Absent,
  identityPoolTags: Optional[
    Map[primitives.TagKeysType, primitives.TagValueType]
  ] = Optional.Absent
) {
  /**
   * Sets the three required fields directly. Each optional field goes to optionallyWith together
   * with the matching setter, so an Absent field is left unset on the builder. For example,
   * supportedLoginProviders = Present(Map(k -> v)) becomes a Java Map of the unwrapped key and
   * value, which is passed to supportedLoginProviders.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.cognitoidentity.model.UpdateIdentityPoolRequest = {
    import UpdateIdentityPoolRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.cognitoidentity.model.UpdateIdentityPoolRequest
      .builder()
      .identityPoolId(primitives.IdentityPoolId.unwrap(identityPoolId))
      .identityPoolName(primitives.IdentityPoolName.unwrap(identityPoolName))
      .allowUnauthenticatedIdentities(
        primitives.IdentityPoolUnauthenticated.unwrap(allowUnauthenticatedIdentities)
      )
      .optionallyWith(
        allowClassicFlow.map(value => primitives.ClassicFlow.unwrap(value): java.lang.Boolean)
      )(_.allowClassicFlow(_))
      .optionallyWith(
        supportedLoginProviders.map(value =>
          value
            .map({
              // Unwraps both the key and the value, so the Java map holds the raw underlying types
              // the SDK setter expects.
              case (key, value) =>
                primitives.IdentityProviderName.unwrap(key) -> primitives.IdentityProviderId
                  .unwrap(value)
            })
            .asJava
        )
      )(_.supportedLoginProviders(_))
      .optionallyWith(
        developerProviderName.map(value => primitives.DeveloperProviderName.unwrap(value))
      )(_.developerProviderName(_))
      .optionallyWith(
        openIdConnectProviderARNs.map(value =>
          value.map(item => primitives.ARNString.unwrap(item)).asJavaCollection
        )
      )(_.openIdConnectProviderARNs(_))
      .optionallyWith(
        cognitoIdentityProviders.map(value =>
          value.map(item => item.buildAwsValue()).asJavaCollection
        )
      )(_.cognitoIdentityProviders(_))
      .optionallyWith(
        samlProviderARNs.map(value =>
          value.map(item => primitives.ARNString.unwrap(item)).asJavaCollection
        )
      )(_.samlProviderARNs(_))
      .optionallyWith(
        identityPoolTags.map(value =>
          value
            .map({
              // Unwraps the tags in the same way. Keys stay distinct after unwrapping because the
              // source is already a Map keyed by them.
              case (key, value) =>
                primitives.TagKeysType.unwrap(key) -> primitives.TagValueType.unwrap(value)
            })
            .asJava
        )
      )(_.identityPoolTags(_))
      .build()
  }

  /**
   * Goes through the SDK type rather than reading the case class fields. Each call therefore
   * builds a new SDK request and a new Wrapper, and converts every field again.
   */
  def asReadOnly: UpdateIdentityPoolRequest.ReadOnly =
    UpdateIdentityPoolRequest.wrap(buildAwsValue())
}
object UpdateIdentityPoolRequest {
  /**
   * Created on first use, which is the first buildAwsValue call. It supplies the BuilderOps
   * imported there.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.cognitoidentity.model.UpdateIdentityPoolRequest
  ] = BuilderHelper.apply
  /**
   * Gives a read-only view in which list fields are concrete Lists and nested providers are their
   * ReadOnly form. Required fields have getters that cannot fail. Optional fields have getters
   * that can fail with AwsError.
   */
  trait ReadOnly {
    /**
     * The ReadOnly lists hold CognitoIdentityProvider.ReadOnly elements, so they must be converted
     * back with asEditable. The other fields are passed as they are: Optional is covariant and a
     * List is an Iterable.
     */
    def asEditable: UpdateIdentityPoolRequest = UpdateIdentityPoolRequest(
      identityPoolId = identityPoolId,
      identityPoolName = identityPoolName,
      allowUnauthenticatedIdentities = allowUnauthenticatedIdentities,
      allowClassicFlow = allowClassicFlow,
      supportedLoginProviders = supportedLoginProviders,
      developerProviderName = developerProviderName,
      openIdConnectProviderARNs = openIdConnectProviderARNs,
      cognitoIdentityProviders =
        cognitoIdentityProviders.map(value => value.map(item => item.asEditable)),
      samlProviderARNs = samlProviderARNs,
      identityPoolTags = identityPoolTags
    )
    /**
     * The required fields are plain values, not Optional. Every Wrapper fills them straight from
     * the SDK object.
     */
    def identityPoolId: primitives.IdentityPoolId
    def identityPoolName: primitives.IdentityPoolName
    def allowUnauthenticatedIdentities: primitives.IdentityPoolUnauthenticated
    def allowClassicFlow: Optional[primitives.ClassicFlow]
    def supportedLoginProviders: Optional[
      Map[primitives.IdentityProviderName, primitives.IdentityProviderId]
    ]
    def developerProviderName: Optional[primitives.DeveloperProviderName]
    def openIdConnectProviderARNs: Optional[List[primitives.ARNString]]
    def cognitoIdentityProviders
      : Optional[List[CognitoIdentityProvider.ReadOnly]]
    def samlProviderARNs: Optional[List[primitives.ARNString]]
    def identityPoolTags: Optional[
      Map[primitives.TagKeysType, primitives.TagValueType]
    ]

    /**
     * Has the error type Nothing, so this ZIO always succeeds with the stored value. The same
     * holds for the other two required-field getters below.
     */
    def getIdentityPoolId: ZIO[Any, Nothing, primitives.IdentityPoolId] =
      ZIO.succeed(identityPoolId)

    def getIdentityPoolName: ZIO[Any, Nothing, primitives.IdentityPoolName] =
      ZIO.succeed(identityPoolName)

    def getAllowUnauthenticatedIdentities
      : ZIO[Any, Nothing, primitives.IdentityPoolUnauthenticated] =
      ZIO.succeed(allowUnauthenticatedIdentities)

    /**
     * Turns the Optional into a ZIO that can fail with AwsError. The string passed matches the
     * field name, so a failure names the field it came from. The remaining optional getters follow
     * the same pattern.
     */
    def getAllowClassicFlow: ZIO[Any, AwsError, primitives.ClassicFlow] =
      AwsError.unwrapOptionField("allowClassicFlow", allowClassicFlow)

    def getSupportedLoginProviders: ZIO[
      Any,
      AwsError,
      Map[primitives.IdentityProviderName, primitives.IdentityProviderId]
    ] = AwsError.unwrapOptionField("supportedLoginProviders", supportedLoginProviders)

    def getDeveloperProviderName: ZIO[Any, AwsError, primitives.DeveloperProviderName] =
      AwsError.unwrapOptionField("developerProviderName", developerProviderName)

    def getOpenIdConnectProviderARNs: ZIO[Any, AwsError, List[primitives.ARNString]] =
      AwsError.unwrapOptionField("openIdConnectProviderARNs", openIdConnectProviderARNs)

    def getCognitoIdentityProviders
      : ZIO[Any, AwsError, List[CognitoIdentityProvider.ReadOnly]] =
      AwsError.unwrapOptionField("cognitoIdentityProviders", cognitoIdentityProviders)

    def getSamlProviderARNs: ZIO[Any, AwsError, List[primitives.ARNString]] =
      AwsError.unwrapOptionField("samlProviderARNs", samlProviderARNs)

    def getIdentityPoolTags: ZIO[
      Any,
      AwsError,
      Map[primitives.TagKeysType, primitives.TagValueType]
    ] = AwsError.unwrapOptionField("identityPoolTags", identityPoolTags)
  }
  /**
   * Every override is a val, so all conversion from impl happens once, when the Wrapper is
   * constructed. Later reads are plain field accesses and do not touch impl again.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.cognitoidentity.model.UpdateIdentityPoolRequest
  ) extends UpdateIdentityPoolRequest.ReadOnly {
    override val identityPoolId: primitives.IdentityPoolId =
      // Wrapped without a null check, unlike the optional fields below.
      primitives.IdentityPoolId.unsafeWrap(impl.identityPoolId())
    override val identityPoolName: primitives.IdentityPoolName =
      primitives.IdentityPoolName.unsafeWrap(impl.identityPoolName())
    override val allowUnauthenticatedIdentities: primitives.IdentityPoolUnauthenticated =
      primitives.IdentityPoolUnauthenticated.unsafeWrap(impl.allowUnauthenticatedIdentities())
    override val allowClassicFlow: Optional[primitives.ClassicFlow] =
      // Uses optionalFromNullable so that a null from the SDK getter becomes Absent. For example,
      // a null allowClassicFlow gives Absent, while Boolean.TRUE gives Present(ClassicFlow(true)).
      optionalFromNullable(impl.allowClassicFlow())
        .map(value => primitives.ClassicFlow.unsafeWrap(value))
    override val supportedLoginProviders: Optional[
      Map[primitives.IdentityProviderName, primitives.IdentityProviderId]
    ] = optionalFromNullable(impl.supportedLoginProviders())
      .map(value =>
        value
          .asScala
          .map({
            // Wraps each key and value, and toMap then copies the Java map view into an immutable
            // Scala Map.
            case (key, value) =>
              primitives.IdentityProviderName.unsafeWrap(key) -> primitives.IdentityProviderId
                .unsafeWrap(value)
          })
          .toMap
      )
    override val developerProviderName: Optional[primitives.DeveloperProviderName] =
      optionalFromNullable(impl.developerProviderName())
        .map(value => primitives.DeveloperProviderName.unsafeWrap(value))
    override val openIdConnectProviderARNs: Optional[List[primitives.ARNString]] =
      optionalFromNullable(impl.openIdConnectProviderARNs())
        .map(value => value.asScala.map(item => primitives.ARNString.unsafeWrap(item)).toList)
    override val cognitoIdentityProviders
      : Optional[List[CognitoIdentityProvider.ReadOnly]] =
      // Wraps each nested SDK provider with CognitoIdentityProvider.wrap. asEditable in ReadOnly
      // undoes this by calling asEditable on each element.
      optionalFromNullable(impl.cognitoIdentityProviders())
        .map(value => value.asScala.map(item => CognitoIdentityProvider.wrap(item)).toList)
    override val samlProviderARNs: Optional[List[primitives.ARNString]] =
      optionalFromNullable(impl.samlProviderARNs())
        .map(value => value.asScala.map(item => primitives.ARNString.unsafeWrap(item)).toList)
    override val identityPoolTags
      : Optional[Map[primitives.TagKeysType, primitives.TagValueType]] =
      optionalFromNullable(impl.identityPoolTags())
        .map(value =>
          value
            .asScala
            .map({
              case (key, value) =>
                primitives.TagKeysType.unsafeWrap(key) -> primitives.TagValueType.unsafeWrap(
                  value
                )
            })
            .toMap
        )
  }
  /**
   * Public entry point from an SDK request to the ReadOnly view. Wrapper itself is private, so
   * callers only ever see the trait.
   */
  def wrap(
    impl: software.amazon.awssdk.services.cognitoidentity.model.UpdateIdentityPoolRequest
  ): UpdateIdentityPoolRequest.ReadOnly = new Wrapper(impl)
}
