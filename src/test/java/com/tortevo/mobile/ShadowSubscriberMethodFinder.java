package com.tortevo.mobile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Host shim: the app subscribes anonymous and other non-public listener classes to EventBus. On
 * Android, reflection lets EventBus call their public onEvent methods; the JVM under Robolectric
 * refuses that unless the methods are made accessible, which this shadow does as EventBus finds
 * them. Registered in robolectric.properties.
 */
@Implements(className = "de.greenrobot.event.SubscriberMethodFinder", isInAndroidSdk = false)
public class ShadowSubscriberMethodFinder {

    @RealObject
    private Object realFinder;

    @Implementation
    protected List<?> findSubscriberMethods(Class<?> subscriberClass) throws ReflectiveOperationException {
        // @Direct reaches the real finder's method rather than this shadow, so the call does not
        // recurse.
        List<?> subscriberMethods = reflector(FinderReflector.class, realFinder).findSubscriberMethods(subscriberClass);
        for (Object subscriberMethod : subscriberMethods) {
            // The element type is not visible here, so its private "method" field is opened and
            // read by reflection.
            Field method = subscriberMethod.getClass().getDeclaredField("method");
            method.setAccessible(true);
            ((Method) method.get(subscriberMethod)).setAccessible(true);
        }
        // The same list goes back to EventBus, with each handler Method now callable from outside
        // its class.
        return subscriberMethods;
    }

    @ForType(className = "de.greenrobot.event.SubscriberMethodFinder")
    interface FinderReflector {

        @Direct
        List<?> findSubscriberMethods(Class<?> subscriberClass);
    }
}
