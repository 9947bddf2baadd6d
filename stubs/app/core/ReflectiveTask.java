package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the Google Mobile Ads SDK's internal reflective signal task: keeps the context and the
 * record it writes into. The class and method names stay encoded, so the method is not resolved.
 */
public abstract class ReflectiveTask {

    public final ReflectionContext context;
    public final MessageBuilder builder;
    public Method method;

    public ReflectiveTask(ReflectionContext context, String className, String methodName,
            CallRecord record, int index, int id) {
        this.context = context;
        this.builder = record;
    }

    public abstract void applyTimestamp() throws IllegalAccessException, InvocationTargetException;
}
