package app.common;

/**
 * Stand-in for the Google Mobile Ads SDK's internal request options: passed along, never read.
 */
public final class RequestOptions {}
