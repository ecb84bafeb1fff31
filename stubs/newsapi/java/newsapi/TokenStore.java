/*
 * Stand-in for the app's news API server (not part of the app): the bearer tokens it issues.
 * Tokens are random, live for a settable number of seconds and can all be expired at once.
 */
package newsapi;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class TokenStore {
    /** Outcome of checking an Authorization header value. */
    enum Check { VALID, MISSING, UNKNOWN, EXPIRED }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();
    private volatile long ttlSeconds;

    TokenStore(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    long ttlSeconds() {
        return ttlSeconds;
    }

    void setTtlSeconds(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    /** Issues a new token valid for the current time to live. */
    String issue() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        expiries.put(token.toString(), System.currentTimeMillis() + ttlSeconds * 1000L);
        return token.toString();
    }

    /** Every token issued so far stops being accepted. */
    void expireAll() {
        long past = System.currentTimeMillis() - 1;
        expiries.replaceAll((token, expiry) -> past);
    }

    /** Checks a header value of the form "Bearer <token>". */
    Check check(String authorization) {
        if (authorization == null || authorization.trim().isEmpty()) return Check.MISSING;
        String value = authorization.trim();
        if (!value.regionMatches(true, 0, "Bearer ", 0, 7)) return Check.MISSING;
        String token = value.substring(7).trim();
        if (token.isEmpty()) return Check.MISSING;
        Long expiry = expiries.get(token);
        if (expiry == null) return Check.UNKNOWN;
        return expiry > System.currentTimeMillis() ? Check.VALID : Check.EXPIRED;
    }
}
