/*
 * Sorts lifecycle observer classes into two kinds and caches the answer per class in
 * callbackTypes. Type 2 means adapter constructors were recorded in adapterConstructors; type 1
 * means none were. getCallbackType first looks for a generated "_LifecycleAdapter" class. Failing
 * that, it inspects the class's annotations and then recurses into its LifecycleListener
 * superclass and interfaces to gather their adapters. instantiate builds a GeneratedAdapter from
 * one stored constructor. Both maps are static, so all callers share the results.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.GeneratedAdapter;

public abstract class LifecycleCallbacksInspector {
    public static final HashMap callbackTypes = new HashMap<>();
    public static final HashMap adapterConstructors = new HashMap<>();

    /**
     * The constructor takes the observer as its only argument; each checked reflection exception
     * becomes a RuntimeException carrying the cause.
     */
    public static GeneratedAdapter instantiate(Constructor constructor, Object obj) {
        Exception failure = null;
        try {
            return (GeneratedAdapter) constructor.newInstance(obj);
        } catch (IllegalAccessException e) {
            failure = e;
        } catch (InstantiationException e) {
            failure = e;
        } catch (InvocationTargetException e) {
            failure = e;
        }
        throw new RuntimeException(failure);
    }

    public static int getCallbackType(Class cls) {
        HashMap hashMap = callbackTypes;
        // A cached type is returned at once; the normal exits below store their result, so each
        // class is inspected only once.
        Integer num = (Integer) hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        String canonicalName = cls.getCanonicalName();
        List list = null;
        int i = 1;
        // Anonymous and local classes have no canonical name, so they skip every lookup and are
        // recorded as type 1.
        if (canonicalName != null) {
            AccessibleObject declaredConstructor;
            try {
                Package classPackage = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                // Example: class a.b.Outer.Inner in package a.b is stripped to "Outer.Inner", and
                // its dots become underscores, giving a.b.Outer_Inner_LifecycleAdapter. A class in
                // the default package uses the bare adapter name.
                String name = classPackage != null ? classPackage.getName() : "";
                name.getClass();
                if (name.length() != 0) {
                    canonicalName2.getClass();
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                canonicalName2.getClass();
                String adapterName = StringHelper.replace(canonicalName2, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor taking exactly the observer class;
                // setAccessible lets a non-public one be used.
                declaredConstructor = Class.forName(name.length() != 0 ? name + "." + adapterName : adapterName).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                ErrorUtils.rethrow(e);
                return 0;
            }
            if (declaredConstructor != null) {
                // A generated adapter makes the class type 2, with just that one constructor
                // stored.
                adapterConstructors.put(cls, CollectionHelper.singleton(declaredConstructor));
                i = 2;
            } else {
                ObserverInfoCache info = ObserverInfoCache.instance;
                HashMap hashMap2 = info.hasLifecycleMethods;
                Boolean bool = (Boolean) hashMap2.get(cls);
                boolean hasAnnotatedMethods;
                // hasLifecycleMethods remembers the annotation scan, so a cached FALSE skips
                // reflection. The first annotated method found hands the full method array to
                // createInfo and ends the scan.
                if (bool == null) {
                    Method[] methods;
                    try {
                        methods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods fails as a whole if any method signature names a
                        // class the running OS lacks, so the error is rethrown with guidance.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = methods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= length) {
                            hashMap2.put(cls, Boolean.FALSE);
                            hasAnnotatedMethods = false;
                            break;
                        }
                        if (((LifecycleEventHandler) methods[methodIndex].getAnnotation(LifecycleEventHandler.class)) != null) {
                            info.createInfo(cls, methods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasAnnotatedMethods = bool.booleanValue();
                }
                // Classes with annotated methods stay type 1. For the others, the first
                // LifecycleListener supertype that is type 1 makes the whole class type 1 at once.
                if (!hasAnnotatedMethods) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        if (getCallbackType(superclass) == 1) {
                            hashMap.put(cls, i);
                            return i;
                        }
                        // A supertype that returned 2 was put into adapterConstructors before
                        // returning. getClass() turns a missing entry into a NullPointerException.
                        Object obj = adapterConstructors.get(superclass);
                        obj.getClass();
                        // The superclass's constructors are copied into a new list, so adding the
                        // interfaces' adapters leaves the superclass's cached list unchanged.
                        list = new ArrayList((Collection) obj);
                    }
                    Class[] interfaces = cls.getInterfaces();
                    interfaces.getClass();
                    int length2 = interfaces.length;
                    for (int interfaceIndex = 0; interfaceIndex < length2; interfaceIndex++) {
                        Class iface = interfaces[interfaceIndex];
                        if (iface != null && LifecycleListener.class.isAssignableFrom(iface)) {
                            iface.getClass();
                            if (getCallbackType(iface) == 1) {
                                hashMap.put(cls, i);
                                return i;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object obj2 = adapterConstructors.get(iface);
                            obj2.getClass();
                            list.addAll((Collection) obj2);
                        }
                    }
                    // Example: a class implementing two listener interfaces with one adapter each
                    // stores two constructors and becomes type 2. With no listener supertypes,
                    // list stays null and the class is type 1.
                    if (list != null) {
                        adapterConstructors.put(cls, list);
                        i = 2;
                    }
                }
            }
        }
        hashMap.put(cls, i);
        return i;
    }
}
