package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves classes, fields and methods from pairs of long keys. The index each key pair maps to
 * selects the same slot in encodedStrings and decodedStrings. A slot starts as a String and is
 * replaced by the resolved Class, Field or Method, so each slot is looked up at most once per
 * successful resolution.
 */
public class ModelHelper {
    private static final Object[] encodedStrings;
    private static final String[] decodedStrings;
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    /**
     * Returns the class for the slot chosen by the keys. Internal callers pass 0 as the second
     * key.
     */
    private static Class resolveClass(long l1, long l2) {
        Class class1 = null;
        int i = decryptString(l1, l2);
        Object obj1 = encodedStrings[i];

        try {
            if (obj1 instanceof String) {
                class1 = Class.forName(decodedStrings[i]);
                // The String in this slot is overwritten with the Class, so later calls take the
                // cast below and skip Class.forName.
                encodedStrings[i] = class1;
                return class1;
            }
        } catch (Exception exception) {
            // Only the message of the lookup failure is kept. The original exception is not
            // attached as the cause.
            throw new RuntimeException(exception.toString());
        }
        // The slot already holds a resolved Class. A slot holding anything else here fails with
        // ClassCastException.
        class1 = (Class) obj1;
        return class1;
    }

    /**
     * Searches only the fields declared directly on classz, including private ones. The type must
     * be the identical Class, so a field typed as a subtype or supertype does not match. Returns
     * null when nothing matches.
     */
    private static Field findDeclaredField(Class classz, String s, Class class1) {
        Field[] fields = classz.getDeclaredFields();
        for (int j = 0; j < fields.length; j++) {
            Field field = fields[j];
            if (field.getName().equals(s) && field.getType() == class1) {
                return field;
            }
        }

        return null;
    }

    /**
     * Searches declared fields first, then each superinterface depth-first, and returns the first
     * match. Superclasses are not walked here; resolveField does that.
     */
    private static Field findField(Class classz, String s, Class class1) {
        Field field = findDeclaredField(classz, s, class1);
        if (field == null) {

            Class[] classes = classz.getInterfaces();
            if (classes != null) {
                for (int i = 0; i < classes.length; i++) {
                    field = findField(classes[i], s, class1);
                    if (field != null) {

                        break;
                    }
                }
            }
        }

        return field;
    }

    /**
     * Resolves and caches a field. Field descriptors have no trailing separator, unlike method
     * descriptors.
     */
    public static Field resolveField(long l1, long l2) {
        Field field = null;
        int i = decryptString(l1, l2);

        Object obj1 = encodedStrings[i];


        if (obj1 instanceof String) {

            // descriptor: owner class, field name and field type, separated by '\b'
            String i1 = decodedStrings[i];
            // Character 8 is the '\b' separator. If a separator is missing, indexOf returns -1 and
            // substring throws before any lookup happens.
            int j = i1.indexOf(8);
            // Class tokens are base-36 numbers used as the first key of resolveClass. For example,
            // the token "1z" parses to 1*36+35 = 71, which gives resolveClass(71, 0).
            Class class1 = resolveClass(Long.parseLong(i1.substring(0, j), 36), 0L);

            int i11 = j + 1;
            j = i1.indexOf(8, i11);
            String s = i1.substring(i11, j);

            j++;
            // The type token runs to the end of the string.
            Class class2 = resolveClass(Long.parseLong(i1.substring(j), 36), 0L);

            Class classz = class1;

            // For each class from the owner upward, its own fields are searched first and then its
            // interfaces, before moving to the superclass. So a field declared on a class wins
            // over one from an interface that class implements, and an interface of a subclass
            // wins over a field of its superclass.
            while (true) {
                field = findDeclaredField(classz, s, class2);

                if (field != null) {
                    encodedStrings[i] = field;
                    return field;
                }


                Class[] classes = classz.getInterfaces();


                if (classes != null) {
                    for (int i4 = 0; i4 < classes.length; i4++) {
                        field = findField(classes[i4], s, class2);

                        if (field != null) {
                            encodedStrings[i] = field;
                            return field;
                        }
                    }
                }


                // The loop ends only on a match or when the current class is named
                // "java.lang.Object". The error text names the starting owner, not the class where
                // the search stopped.
                if (classz.getName().equals("java.lang.Object")) {
                    StringBuffer stringbuffer = new StringBuffer();
                    stringbuffer.append("NoSuchFieldException in ").
                            append(class1.getName()).
                            append(' ').
                            append(class2.getName()).
                            append(' ').
                            append(s);
                    throw new RuntimeException(stringbuffer.toString());
                }

                classz = classz.getSuperclass();
                if (classz == null) {
                    // getSuperclass is null for interfaces, primitives and Object itself. In that
                    // case the walk continues from this fixed class, so its superclass chain has
                    // to reach java.lang.Object for the loop to end.
                    classz = resolveClass(95007187044289L, 0L);
                }


            }
        } else {
            // The slot was resolved earlier and holds a Field. Another type here throws
            // ClassCastException.
            field = (Field) obj1;
        }


        return field;
    }

    /**
     * Matches name, exact return type, parameter count and each parameter type by identity.
     * Because the return type is compared too, a covariant override and its bridge method, which
     * share a name and parameters, are told apart. Returns null when nothing matches.
     */
    private static Method findDeclaredMethod(Class classz, String name, Class classret, int paramCount, Class[] classparams) {
        Method[] methods = classz.getDeclaredMethods();

        for (int k = 0; k < methods.length; k++) {

            Method method = methods[k];
            if (method.getName().equals(name) && method.getReturnType() == classret) {

                Class[] classes = method.getParameterTypes();

                if (classes.length == paramCount) {
                    int j;
                    for (j = 0; j < paramCount; j++) {
                        if (classes[j] != classparams[j]) {
                            break;
                        }


                    }

                    // j reaches paramCount only when no parameter differed. With paramCount 0, any
                    // no-argument method with that name and return type matches.
                    if (j == paramCount) {
                        return method;
                    }
                }
            }

        }

        return null;
    }

    /**
     * Declared methods of classz first, then superinterfaces depth-first. The first match wins.
     */
    private static Method findMethod(Class classz, String name, Class classret, int paramCount, Class[] classparams) {
        Method method = findDeclaredMethod(classz, name, classret, paramCount, classparams);
        if (method == null) {


            Class[] classes = classz.getInterfaces();

            if (classes != null) {


                for (int l1 = 0; l1 < classes.length; l1++) {
                    method = findMethod(classes[l1], name, classret, paramCount, classparams);


                    if (method != null) {
                        break;
                    }
                }

            }
        }

        return method;
    }

    /**
     * Resolves and caches a method. The descriptor is owner, name, then parameter types and the
     * return type, each of those type tokens followed by '\b'.
     */
    public static Method resolveMethod(long l1, long l2) {
        Method method;
        int i = decryptString(l1, l2);

        Object obj1 = encodedStrings[i];

        if (obj1 instanceof String) {


            // descriptor: owner class, method name, parameter types and return type, separated by '\b'
            String s = decodedStrings[i];
            int j = s.indexOf(8);
            Class classz = resolveClass(Long.parseLong(s.substring(0, j), 36), 0L);

            int i1 = j + 1;
            j = s.indexOf(8, i1);

            String name = s.substring(i1, j);
            int l = -1;
            int k1 = j;


            // Counts the separators after the name, which is also the number of type tokens. For
            // "a\bput\b1z\b2\bb\b" this gives l = 3: two parameters and one return type.
            do {
                l++;
                k1++;
            } while ((k1 = s.indexOf(8, k1)) > -1);


            // The last token is the return type, so there are l - 1 parameters. A descriptor with
            // no token after the name gives l = 0 and a negative array size.
            int j1 = l - 1;
            Class[] classparams = new Class[j1];
            Class classret = null;

            int k = j + 1;
            // Every token must end with '\b'. A missing final separator makes indexOf return -1
            // and substring throw. After the loop, classret holds the last token: in the example,
            // 'b' parses to 11 and the parameters come from 71 and 2.
            for (int k2 = 0; k2 < l; k2++) {
                j = s.indexOf(8, k);
                classret = resolveClass(Long.parseLong(s.substring(k, j), 36), 0L);
                if (k2 < j1) {
                    classparams[k2] = classret;
                }
                k = j + 1;
            }


            Class classz1 = classz;
            // First pass looks only at methods declared on the owner and its superclasses. This
            // makes class declarations win over interface ones anywhere in the hierarchy.
            while (true) {
                method = findDeclaredMethod(classz1, name, classret, j1, classparams);

                if (method != null) {
                    encodedStrings[i] = method;
                    return method;
                }

                if (classz1.getName().equals("java.lang.Object")) {

                    break;
                }
                classz1 = classz1.getSuperclass();
                if (classz1 != null) continue;
                // When the chain ends in null, the fixed fallback class is resolved but this pass
                // stops without searching its declared methods.
                classz1 = resolveClass(95007187044289L, 0L);
                break;
            }




            // Second pass restarts from the owner and searches the interfaces of each class in the
            // chain, depth-first, stopping at the first match.
            classz1 = classz;
            while (true) {
                Class[] classes = classz1.getInterfaces();
                if (classes != null) {
                    for (int i2 = 0; i2 < classes.length; i2++) {

                        method = findMethod(classes[i2], name, classret, j1, classparams);
                        if (method != null) {
                            encodedStrings[i] = method;
                            return method;
                        }
                    }

                }
                if (classz1.getName().equals("java.lang.Object")) {
                    break;
                }
                classz1 = classz1.getSuperclass();
                if (classz1 != null) continue;
                // Same fallback as in the first pass. This loop stops only at a class named
                // "java.lang.Object".
                classz1 = resolveClass(95007187044289L, 0L);
            }
            StringBuffer stringbuffer = new StringBuffer();


            stringbuffer.append("NoSuchMethodException in ");

            stringbuffer.append(classz.getName());

            stringbuffer.append(' ');

            stringbuffer.append(classret.getName());

            stringbuffer.append(' ');

            stringbuffer.append(name);

            stringbuffer.append('(');

            // The counter is incremented inside the body so the comma goes only between names.
            // With two parameters the message reads "NoSuchMethodException in A R put(P1, P2)".
            // With no parameters it ends in "()".
            for (int l3 = 0; l3 < j1; ) {

                stringbuffer.append(classparams[l3].getName());
                if (++l3 < j1) {

                    stringbuffer.append(", ");
                }
            }


            stringbuffer.append(')');
            throw new RuntimeException(stringbuffer.toString());
        } else {


            method = (Method) obj1;
        }


        return method;
    }

    /**
     * Each packArgs overload copies its arguments into a new array in the order given. Primitives
     * are boxed: long to Long, int to Integer, short to Short. Callers must pick the overload
     * whose order matches the target parameters, because positions are not checked here.
     */
    public static Object[] packArgs(Object obj) {
        return new Object[]{
                obj
        };
    }

    public static Object[] packArgs(Object obj, long l1) {
        return new Object[]{
                obj, l1
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0) {
        return new Object[]{
                l1, obj, word0
        };
    }

    public static Object[] packArgs(long l1) {
        return new Object[]{
                l1
        };
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    public static Object[] packArgs(Object obj, Object obj1) {
        return new Object[]{
                obj, obj1
        };
    }

    /**
     * Which overload is chosen decides the boxed type. packArgs(5) stores an Integer, while
     * packArgs(5L) stores a Long, and the two are not equal as objects.
     */
    public static Object[] packArgs(int i) {
        return new Object[]{
                i
        };
    }

    /**
     * Boolean.valueOf gives the same shared Boolean.TRUE or Boolean.FALSE instances that
     * autoboxing would.
     */
    public static Object[] packArgs(boolean flag) {
        return new Object[]{
                Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, Object obj3, Object obj4) {
        return new Object[]{
                obj, l1, obj1, obj2, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1) {
        return new Object[]{
                obj, obj1, obj2, l1
        };
    }

    /**
     * A short argument has to have static type short to reach this overload. An int value does not
     * narrow to short implicitly, so it fails to compile against this signature.
     */
    public static Object[] packArgs(long l1, short word0) {
        return new Object[]{
                l1, word0
        };
    }

    public static Object[] packArgs(long l1, Object obj) {
        return new Object[]{
                l1, obj
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1) {
        return new Object[]{
                obj, obj1, l1
        };
    }

    public static Object[] packArgs(long l1, long l2) {
        return new Object[]{
                l1, l2
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1) {
        return new Object[]{
                obj, l1, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0) {
        return new Object[]{
                obj, l1, word0
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0, Object obj1) {
        return new Object[]{
                l1, obj, word0, obj1
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj) {
        return new Object[]{
                l1, word0, obj
        };
    }

    public static Object[] packArgs(long l1, boolean flag) {
        return new Object[]{
                l1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, boolean flag) {
        return new Object[]{
                obj, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, Object obj1, Object obj2) {
        return new Object[]{
                obj, l1, word0, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, int i, Object obj1) {
        return new Object[]{
                obj, i, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2) {
        return new Object[]{
                obj, l1, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, Object obj3) {
        return new Object[]{
                obj, l1, obj1, obj2, obj3
        };
    }

    public static Object[] packArgs(long l1, long l2, Object obj) {
        return new Object[]{
                l1, l2, obj
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1) {
        return new Object[]{
                l1, obj, obj1
        };
    }

    public static Object[] packArgs(boolean flag, long l1) {
        return new Object[]{
                Boolean.valueOf(flag), l1
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, long l1, boolean flag1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), l1, Boolean.valueOf(flag1)
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2, Object obj3) {
        return new Object[]{
                l1, obj, obj1, obj2, obj3
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, long l1, short word0) {
        return new Object[]{
                obj, Boolean.valueOf(flag), l1, word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag, short word0, boolean flag1) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag), word0, Boolean.valueOf(flag1)
        };
    }

    public static Object[] packArgs(long l1, boolean flag, short word0) {
        return new Object[]{
                l1, Boolean.valueOf(flag), word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj, Object obj1) {
        return new Object[]{
                l1, word0, obj, obj1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, Object obj3, Object obj4) {
        return new Object[]{
                obj, obj1, l1, obj2, obj3, obj4
        };
    }

    public static Object[] packArgs(boolean flag, Object obj, long l1, short word0) {
        return new Object[]{
                Boolean.valueOf(flag), obj, l1, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, short word0) {
        return new Object[]{
                obj, obj1, l1, word0
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, long l1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), l1
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, boolean flag1, long l1, short word0) {
        return new Object[]{
                obj, Boolean.valueOf(flag), Boolean.valueOf(flag1), l1, word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag, short word0) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag), word0
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0, Object obj1, Object obj2) {
        return new Object[]{
                l1, obj, word0, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, int i, Object obj1, long l1, short word0, long l2) {
        return new Object[]{
                obj, i, obj1, l1, word0, l2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2) {
        return new Object[]{
                obj, obj1, l1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, long l1, long l2, boolean flag) {
        return new Object[]{
                obj, obj1, obj2, obj3, obj4, obj5, l1, l2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, int i, Object obj2, long l2, Object obj3) {
        return new Object[]{
                obj, obj1, l1, i, obj2, l2, obj3
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, int i, Object obj2, long l2, Object obj3, Object obj4) {
        return new Object[]{
                obj, l1, obj1, i, obj2, l2, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, Object obj1, Object obj2, int i) {
        return new Object[]{
                obj, l1, word0, obj1, obj2, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, boolean flag, Object obj2) {
        return new Object[]{
                obj, l1, obj1, Boolean.valueOf(flag), obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, Object obj3, Object obj4, short word0, Object obj5) {
        return new Object[]{
                obj, obj1, l1, obj2, obj3, obj4, word0, obj5
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2) {
        return new Object[]{
                l1, obj, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, int i) {
        return new Object[]{
                obj, l1, obj1, i
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2, Object obj3, int i) {
        return new Object[]{
                l1, obj, obj1, obj2, obj3, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, int i) {
        return new Object[]{
                obj, l1, i
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, long l1) {
        return new Object[]{
                obj, obj1, obj2, obj3, l1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, int i, Object obj2, long l1, int i1, long l2) {
        return new Object[]{
                obj, obj1, i, obj2, l1, i1, l2
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, int i, Object obj2, long l2, Object obj3) {
        return new Object[]{
                l1, obj, obj1, i, obj2, l2, obj3
        };
    }

    public static Object[] packArgs(int i, int j) {
        return new Object[]{
                i, j
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, Object obj1) {
        return new Object[]{
                obj, l1, word0, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new Object[]{
                obj, l1, obj1, obj2, obj3, obj4, obj5
        };
    }

    public static Object[] packArgs(boolean flag, boolean flag1, boolean flag2, int i) {
        return new Object[]{
                Boolean.valueOf(flag), Boolean.valueOf(flag1), Boolean.valueOf(flag2), i
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, short word0) {
        return new Object[]{
                l1, obj, obj1, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3) {
        return new Object[]{
                obj, obj1, obj2, obj3
        };
    }

    public static Object[] packArgs(long l1, Object obj, boolean flag) {
        return new Object[]{
                l1, obj, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, long l2, Object obj3, short word0) {
        return new Object[]{
                obj, obj1, l1, obj2, l2, obj3, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, long l2, long l3, Object obj2, Object obj3, Object obj4) {
        return new Object[]{
                obj, obj1, l1, l2, l3, obj2, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, int i, Object obj3, long l2, Object obj4, Object obj5) {
        return new Object[]{
                obj, l1, obj1, obj2, i, obj3, l2, obj4, obj5
        };
    }

    public static Object[] packArgs(Object obj, int i) {
        return new Object[]{
                obj, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, long l2, Object obj1) {
        return new Object[]{
                obj, l1, l2, obj1
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0, boolean flag) {
        return new Object[]{
                l1, obj, word0, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, long l1, long l2) {
        return new Object[]{
                obj, l1, l2
        };
    }

    public static Object[] packArgs(boolean flag, long l1, short word0) {
        return new Object[]{
                Boolean.valueOf(flag), l1, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, Object obj3, Object obj4) {
        return new Object[]{
                obj, obj1, obj2, l1, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, Object obj2, Object obj3, Object obj4, long l1) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), obj2, obj3, obj4, l1
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, short word0, Object obj2) {
        return new Object[]{
                l1, obj, obj1, word0, obj2
        };
    }

    public static Object[] packArgs(long l1, boolean flag, Object obj) {
        return new Object[]{
                l1, Boolean.valueOf(flag), obj
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1, long l1, short word0, Object obj2) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1, l1, word0, obj2
        };
    }

    public static Object[] packArgs(long l1, short word0, boolean flag) {
        return new Object[]{
                l1, word0, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, int i) {
        return new Object[]{
                l1, i
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, int i, boolean flag, boolean flag1, long l1) {
        return new Object[]{
                obj, obj1, i, Boolean.valueOf(flag), Boolean.valueOf(flag1), l1
        };
    }

    public static Object[] packArgs(long l1, Object obj, long l2) {
        return new Object[]{
                l1, obj, l2
        };
    }

    public static Object[] packArgs(int i, Object obj) {
        return new Object[]{
                i, obj
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, long l1) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), l1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, short word0) {
        return new Object[]{
                obj, obj1, l1, obj2, word0
        };
    }

    public static Object[] packArgs(boolean flag, boolean flag1) {
        return new Object[]{
                Boolean.valueOf(flag), Boolean.valueOf(flag1)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, Object obj3) {
        return new Object[]{
                obj, obj1, obj2, l1, obj3
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, long l2, boolean flag) {
        return new Object[]{
                obj, l1, obj1, obj2, l2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, short word0) {
        return new Object[]{
                obj, obj1, obj2, l1, word0
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj, Object obj1, Object obj2) {
        return new Object[]{
                l1, word0, obj, obj1, obj2
        };
    }

    public static Object[] packArgs(boolean flag, boolean flag1, long l1) {
        return new Object[]{
                Boolean.valueOf(flag), Boolean.valueOf(flag1), l1
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag, Object obj1) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag), obj1
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2, short word0) {
        return new Object[]{
                l1, obj, obj1, obj2, word0
        };
    }

    public static Object[] packArgs(int i, long l1) {
        return new Object[]{
                i, l1
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj, boolean flag) {
        return new Object[]{
                l1, word0, obj, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, boolean flag) {
        return new Object[]{
                obj, obj1, l1, obj2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2) {
        return new Object[]{
                obj, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, boolean flag, long l1, Object obj3, short word0, boolean flag1, Object obj4, boolean flag2) {
        return new Object[]{
                obj, obj1, obj2, Boolean.valueOf(flag), l1, obj3, word0, Boolean.valueOf(flag1), obj4, Boolean.valueOf(flag2)
        };
    }

    public static Object[] packArgs(long l1, short word0, long l2, long l3) {
        return new Object[]{
                l1, word0, l2, l3
        };
    }

    public static Object[] packArgs(long l1, long l2, short word0) {
        return new Object[]{
                l1, l2, word0
        };
    }

    public static Object[] packArgs(long l1, long l2, long l3) {
        return new Object[]{
                l1, l2, l3
        };
    }

    public static Object[] packArgs(long l1, short word0, long l2) {
        return new Object[]{
                l1, word0, l2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, long l1, short word0, Object obj5) {
        return new Object[]{
                obj, obj1, obj2, obj3, obj4, l1, word0, obj5
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, long l1, int i, Object obj4, long l2) {
        return new Object[]{
                obj, obj1, obj2, obj3, l1, i, obj4, l2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, long l1, Object obj2) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), l1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, Object obj2, long l1, Object obj3) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), obj2, l1, obj3
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1, boolean flag1, Object obj2, long l1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1, Boolean.valueOf(flag1), obj2, l1
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1, Object obj2, boolean flag1, long l1, Object obj3) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1, obj2, Boolean.valueOf(flag1), l1, obj3
        };
    }

    public static Object[] packArgs(long l1, boolean flag, boolean flag1, Object obj) {
        return new Object[]{
                l1, Boolean.valueOf(flag), Boolean.valueOf(flag1), obj
        };
    }

    public static Object[] packArgs(long l1, boolean flag, short word0, boolean flag1, boolean flag2) {
        return new Object[]{
                l1, Boolean.valueOf(flag), word0, Boolean.valueOf(flag1), Boolean.valueOf(flag2)
        };
    }

    public static Object[] packArgs(boolean flag, long l1, short word0, Object obj) {
        return new Object[]{
                Boolean.valueOf(flag), l1, word0, obj
        };
    }

    public static Object[] packArgs(boolean flag, long l1, short word0, Object obj, Object obj1, Object obj2) {
        return new Object[]{
                Boolean.valueOf(flag), l1, word0, obj, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, Object obj3, boolean flag) {
        return new Object[]{
                obj, obj1, obj2, l1, obj3, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, int i, Object obj3, long l2, short word0) {
        return new Object[]{
                obj, obj1, obj2, l1, i, obj3, l2, word0
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, boolean flag, long l1, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return new Object[]{
                obj, obj1, obj2, obj3, Boolean.valueOf(flag), l1, obj4, obj5, obj6, obj7, obj8
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, short word0) {
        return new Object[]{
                obj, l1, obj1, obj2, word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, boolean flag) {
        return new Object[]{
                obj, l1, obj1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, boolean flag) {
        return new Object[]{
                obj, obj1, l1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, Object obj, int i) {
        return new Object[]{
                l1, obj, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, int i, short word0) {
        return new Object[]{
                obj, l1, i, word0
        };
    }

    public static Object[] packArgs(Object obj, int i, int j) {
        return new Object[]{
                obj, i, j
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, boolean flag) {
        return new Object[]{
                obj, obj1, obj2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, Object obj, boolean flag, short word0) {
        return new Object[]{
                l1, obj, Boolean.valueOf(flag), word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new Object[]{
                obj, obj1, obj2, obj3, obj4, obj5
        };
    }

    public static Object[] packArgs(long l1, boolean flag, Object obj, Object obj1) {
        return new Object[]{
                l1, Boolean.valueOf(flag), obj, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, boolean flag) {
        return new Object[]{
                obj, l1, word0, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, long l1, short word0) {
        return new Object[]{
                obj, obj1, obj2, obj3, l1, word0
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, boolean flag, Object obj2) {
        return new Object[]{
                l1, obj, obj1, Boolean.valueOf(flag), obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, long l1, short word0) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), l1, word0
        };
    }

}
