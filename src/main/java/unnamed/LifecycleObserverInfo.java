/*
 * Decides how a lifecycle observer class is dispatched and caches the answer per class.
 * resolveObserverKind first looks for a generated adapter class beside the observer, then for
 * annotated methods. Failing both, it merges the adapter constructors of the observer's superclass
 * and interfaces, resolving each of them recursively. Every class resolved to kind 2 gets a
 * constructor list in interfaceCache, which instantiateAdapter then uses to build adapters.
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

public abstract class LifecycleObserverInfo {
   /**
    * Resolved kind per class. Every result, including the early exits, is stored here, so each
    * class is resolved only once.
    */
   public static final HashMap classToKind = new HashMap();
   /**
    * Maps each class of kind 2 to its list of adapter constructors.
    */
   public static final HashMap interfaceCache = new HashMap();

   /**
    * Returns the generated adapter built for observer. Reflective failures from the constructor
    * are rethrown wrapped in RuntimeException.
    */
   public static Object instantiateAdapter(Constructor constructor, LifecycleObserver observer) {
      try {
         return constructor.newInstance(observer);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   // Returns 1 when the observer is handled reflectively, 2 when generated adapters are available.
   public static int resolveObserverKind(Class observerClass) {
      HashMap kinds = classToKind;
      Integer cached = (Integer)kinds.get(observerClass);
      if (cached != null) {
         return cached;
      }

      String canonicalName = observerClass.getCanonicalName();
      int kind = 1;
      // Classes without a canonical name, such as anonymous or local classes, skip every lookup
      // and resolve to kind 1.
      if (canonicalName != null) {
         int index = 0;
         List constructors = null;
         AccessibleObject adapterConstructor;
         try {
            Package classPackage = observerClass.getPackage();
            String className = observerClass.getCanonicalName();
            String packageName;
            if (classPackage != null) {
               packageName = classPackage.getName();
            } else {
               packageName = "";
            }

            packageName.getClass();
            if (packageName.length() != 0) {
               className.getClass();
               className = className.substring(packageName.length() + 1);
            }

            className.getClass();
            // Example: class com.app.Outer.Inner in package com.app becomes Outer.Inner.
            // StringUtil.replace turns that into Outer_Inner, the suffix gives
            // Outer_Inner_LifecycleAdapter, and the lookup is for
            // com.app.Outer_Inner_LifecycleAdapter.
            String adapterName = StringUtil.replace(className, ".", "_", false).concat("_LifecycleAdapter");
            // The adapter must declare a constructor taking exactly the observer class. A missing
            // adapter class falls through to the other checks, but an adapter without that
            // constructor ends in a RuntimeException.
            adapterConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(observerClass);
            if (!adapterConstructor.isAccessible()) {
               adapterConstructor.setAccessible(true);
            }
         } catch (ClassNotFoundException e) {
            adapterConstructor = null;
         } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
         }

         HashMap adapters = interfaceCache;
         if (adapterConstructor != null) {
            adapters.put(observerClass, InfoBase.listOfOne(adapterConstructor));
            kind = 2;
         } else {
            ReflectionCache cache = ReflectionCache.INSTANCE;
            HashMap methodCache = cache.methodCache;
            Boolean hasMethods = (Boolean)methodCache.get(observerClass);
            boolean annotated;
            // ReflectionCache stores the method-scan result per class, so declared methods are
            // read at most once.
            if (hasMethods == null) {
               Method[] declaredMethods;
               try {
                  declaredMethods = observerClass.getDeclaredMethods();
               } catch (NoClassDefFoundError e) {
                  throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
               }

               int length = declaredMethods.length;
               int methodIndex = 0;

               while (true) {
                  if (methodIndex >= length) {
                     methodCache.put(observerClass, Boolean.FALSE);
                     annotated = false;
                     break;
                  }

                  // The first method with TypeMarker stops the scan, and all declared methods are
                  // handed to cacheMethods.
                  if ((TypeMarker)declaredMethods[methodIndex].getAnnotation(TypeMarker.class) != null) {
                     cache.cacheMethods(observerClass, declaredMethods);
                     annotated = true;
                     break;
                  }

                  ++methodIndex;
               }
            } else {
               annotated = hasMethods;
            }

            // An annotated class stays kind 1. Only unannotated classes take adapters from their
            // supertypes.
            if (!annotated) {
               Class superclass = observerClass.getSuperclass();
               if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                  superclass.getClass();
                  // If any observer supertype resolves to kind 1, this class is kind 1 too, and
                  // that result is cached at once.
                  if (resolveObserverKind(superclass) == 1) {
                     kinds.put(observerClass, kind);
                     return kind;
                  }

                  // A supertype of kind 2 always has a list in interfaceCache, so this lookup
                  // finds one. The list is copied before anything is added to it.
                  Object superConstructors = adapters.get(superclass);
                  superConstructors.getClass();
                  constructors = new ArrayList((Collection)superConstructors);
               }

               Class[] interfaces = observerClass.getInterfaces();
               interfaces.getClass();
               int length = interfaces.length;

               for (; index < length; ++index) {
                  Class observerInterface = interfaces[index];
                  if (observerInterface != null && LifecycleObserver.class.isAssignableFrom(observerInterface)) {
                     observerInterface.getClass();
                     if (resolveObserverKind(observerInterface) == 1) {
                        kinds.put(observerClass, kind);
                        return kind;
                     }

                     if (constructors == null) {
                        constructors = new ArrayList();
                     }

                     Object interfaceConstructors = adapters.get(observerInterface);
                     interfaceConstructors.getClass();
                     constructors.addAll((Collection)interfaceConstructors);
                  }
               }

               // With no observer superclass or interface, constructors stays null and the class
               // resolves to kind 1.
               if (constructors != null) {
                  adapters.put(observerClass, constructors);
                  kind = 2;
               }
            }
         }
      }

      kinds.put(observerClass, kind);
      return kind;
   }
}
