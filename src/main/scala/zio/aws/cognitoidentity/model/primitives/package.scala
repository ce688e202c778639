/*
 * Newtype wrappers for the String and Boolean fields of Cognito Identity requests. They keep
 * values apart at compile time: an IdentityPoolId can't be passed where an IdentityPoolName is
 * expected, though both hold a String. Each object builds values, and its type alias names the
 * type, so primitives.IdentityPoolId("pool-id") has type IdentityPoolId. unsafeWrap is the path
 * used when reading SDK values.
 */
package zio.aws.cognitoidentity.model

import zio.prelude.Newtype

package object primitives {
  /**
   * A zio-prelude newtype whose object also has unsafeWrap: wraps with no validation.
   */
  abstract class UnsafeNewtype[A] extends Newtype[A] {
    /**
     * Delegates straight to Newtype's wrap.
     */
    def unsafeWrap(value: A): Type = wrap(value)
  }

  object IdentityPoolId extends UnsafeNewtype[String]
  type IdentityPoolId = IdentityPoolId.Type
  object IdentityPoolName extends UnsafeNewtype[String]
  type IdentityPoolName = IdentityPoolName.Type
  /**
   * Boolean-based, like ClassicFlow and CognitoIdentityProviderTokenCheck; these have to be boxed
   * to java.lang.Boolean before an SDK setter gets them.
   */
  object IdentityPoolUnauthenticated extends UnsafeNewtype[Boolean]
  type IdentityPoolUnauthenticated = IdentityPoolUnauthenticated.Type
  object ClassicFlow extends UnsafeNewtype[Boolean]
  type ClassicFlow = ClassicFlow.Type
  object IdentityProviderName extends UnsafeNewtype[String]
  type IdentityProviderName = IdentityProviderName.Type
  object IdentityProviderId extends UnsafeNewtype[String]
  type IdentityProviderId = IdentityProviderId.Type
  object DeveloperProviderName extends UnsafeNewtype[String]
  type DeveloperProviderName = DeveloperProviderName.Type
  object ARNString extends UnsafeNewtype[String]
  type ARNString = ARNString.Type
  object TagKeysType extends UnsafeNewtype[String]
  type TagKeysType = TagKeysType.Type
  object TagValueType extends UnsafeNewtype[String]
  type TagValueType = TagValueType.Type
  object CognitoIdentityProviderName extends UnsafeNewtype[String]
  type CognitoIdentityProviderName = CognitoIdentityProviderName.Type
  object CognitoIdentityProviderClientId extends UnsafeNewtype[String]
  type CognitoIdentityProviderClientId = CognitoIdentityProviderClientId.Type
  object CognitoIdentityProviderTokenCheck extends UnsafeNewtype[Boolean]
  type CognitoIdentityProviderTokenCheck = CognitoIdentityProviderTokenCheck.Type
}
