package tb;

import java.io.InputStream;

import n4.c_2;

/**
 * Stand-in for gRPC's client stream (ClientStream), which AppUtils implements as a no-op stream:
 * readiness, settings, messages and the listener that receives its events.
 */
public interface r_2 {
    /** Whether the stream is ready to take a message. */
    boolean a();

    /** Appends a description of the stream to the insight. */
    void j(c_2 insight);

    void b(sb.m_2 compressor);

    void c(int numMessages);

    void e(int maxSize);

    void f(int maxSize);

    void flush();

    void i(sb.t_2 registry);

    void k(InputStream message);

    void m(sb.a1_2 status);

    void n(String authority);

    void o(sb.r_2 deadline);

    void p();

    void q();

    void r(s listener);

    void s(boolean enable);
}
