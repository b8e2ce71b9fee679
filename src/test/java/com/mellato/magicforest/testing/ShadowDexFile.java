package com.mellato.magicforest.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter 1.5.2 finds its route classes (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*)
 * by opening the APK's dex files with dalvik.system.DexFile. Under Robolectric there is no dex:
 * DexFile's natives return null and ARouter finds nothing. This shadow answers the native
 * DexFile.getClassNameList(cookie) with the classes of package com.alibaba.android.arouter.routes
 * on the test class path, so ARouter.init runs its normal scanning path.
 * Registered for all tests in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files == null) continue;
                    for (File f : files) add(names, ROUTES + f.getName());
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) add(names, e.nextElement().getName());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not list " + ROUTES, e);
        }
        return names.toArray(new String[0]);
    }

    private static void add(Set<String> names, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class") && path.indexOf('/', ROUTES.length()) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
