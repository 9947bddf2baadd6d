package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal call record: the message builder a task writes
 * into.
 */
public class CallRecord extends MessageBuilder {}
