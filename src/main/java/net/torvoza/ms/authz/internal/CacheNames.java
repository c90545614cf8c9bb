/*
 * Holds three constant cache-name strings that other code reads statically.
 */
package net.torvoza.ms.authz.internal;

public class CacheNames {
	public static final String ACCESS_TOKEN_TO_ENTRY = "access_token_to_entry";
	public static final String REFRESH_TOKEN_TO_ENTRY = "refresh_token_to_entry";
	public static final String JWKS = "jwks_cache";

	/**
	 * The private constructor stops other classes from creating instances.
	 */
	private CacheNames() {
	}
}
