// Stand-in for ARouter: the real one finds its route table by scanning the APK's dex files, which a JVM host has not.
// This one builds the table from the @Route annotations of the app's own classes (read from their class files)
// and opens an activity or makes a fragment for a path.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, String> routes = new HashMap<>();
    private static Application application;

    public static synchronized void init(Application app) {
        application = app;
        routes.clear();
        String appClass = app.getClass().getName().replace('.', '/') + ".class";
        URL url = app.getClassLoader().getResource(appClass);
        // Unlike ARouter, which reads its generated route classes, this finds routes only in class
        // files under a directory, limited to the first two package segments of the application
        // class.
        if (url == null || !"file".equals(url.getProtocol())) {
            return;
        }
        File root = new File(url.getPath().substring(0, url.getPath().length() - appClass.length()));
        String[] packages = appClass.split("/");
        scan(new File(root, packages[0] + "/" + packages[1]));
    }

    /**
     * Returns the instance even before init, whereas ARouter's getInstance throws until init has
     * run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the routed activity (returns null) or returns a new instance of the routed fragment. */
    public Object navigation(Context context, Postcard postcard) {
        String className = routes.get(postcard.getPath());
        if (className == null) {
            Log.w("ARouter", "There is no route matched: " + postcard.getPath());
            return null;
        }
        Context current = context == null ? application : context;
        try {
            Class<?> target = Class.forName(className, true, application.getClassLoader());
            if (Activity.class.isAssignableFrom(target)) {
                Intent intent = new Intent(current, target).putExtras(postcard.getExtras());
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                current.startActivity(intent);
                return null;
            }
            Object instance = target.getDeclaredConstructor().newInstance();
            // Only AndroidX fragments get the extras as arguments; ARouter also sets them on
            // android.app.Fragment.
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot open route " + postcard.getPath(), e);
        }
    }

    private static void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (file.getName().endsWith(".class")) {
                try {
                    readRoute(Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    Log.w("ARouter", "cannot read " + file, e);
                }
            }
        }
    }

    private static void readRoute(byte[] bytes) {
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE)) {
            return;
        }
        final ClassReader reader = new ClassReader(bytes);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE.equals(descriptor)) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if ("path".equals(name)) {
                            routes.put((String) value, reader.getClassName().replace('/', '.'));
                        }
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
