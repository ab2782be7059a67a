package app.core;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

/**
 * Root detection helper.
 */
public final class RootChecker {

    public static final List DANGEROUS_ENV_VARS = CollectionsKt.listOf(new String[]{"LD_PRELOAD", "DYLD_INSERT_LIBRARIES"});
    public static final List HOOKING_FRAMEWORK_NAMES = CollectionsKt.listOf(new String[]{"frida", "xposed", "substrate", "zygisk"});
    public static final List ROOT_PATHS = CollectionsKt.listOf(new String[]{"/system/framework/XposedBridge.jar", "/data/local/tmp/frida-server", "/sbin/.magisk", "/data/adb/magisk"});
    public final K4.b_2 detector;

    public RootChecker(Context context) {
        this.detector = new K4.b_2(context, false);
    }

    /**
     * Runs the root checks one after another and returns true as soon as one of them finds signs of root.
     */
    public final boolean isDeviceTrusted() {
        // True means signs of root were found; each later check runs only while all earlier ones
        // found nothing.
        ArrayList arrayList = new ArrayList(Arrays.asList(K4.a_2.a));

        K4.b_2 detector = this.detector;
        if (detector.e(arrayList)) {
            return true;
        }
        ArrayList arrayList2 = new ArrayList();

        arrayList2.addAll(Arrays.asList(K4.a_2.b));
        if (detector.e(arrayList2)) {
            return true;
        }
        if (K4.b_2.c("su")) {
            return true;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("ro.debuggable", "1");
        hashMap.put("ro.secure", "0");
        String[] runtimeCommandOutput = null;
        try {
            InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
            if (inputStream != null) {
                // "\\A" makes Scanner return the whole output as one token; empty output throws
                // NoSuchElementException and leaves the array null.
                runtimeCommandOutput = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }
        boolean any = false;
        if (runtimeCommandOutput != null) {
            for (String str : runtimeCommandOutput) {
                for (String key : (Set<String>) hashMap.keySet()) {
                    if (str.contains(key)) {
                        // getprop prints lines like "[ro.secure]: [0]", so the value is matched
                        // together with its brackets.
                        String expected = A0.b_2.m("[", (String) hashMap.get(key), "]");
                        if (str.contains(expected)) {
                            new StringBuilder().append(key).append(" = ").append(expected).append(" detected!");
                            X0.f_2.B();
                            // Scanning continues after a hit; any single match is enough.
                            any = true;
                        }
                    }
                }
            }
        }
        if (!any) {
            String[] mountOutput = null;
            try {
                InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                if (inputStream != null) {
                    mountOutput = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
            }
            if (mountOutput != null) {
                for (String mountLine : mountOutput) {
                    // A line such as "dev on /system type ext4 (ro,seclabel)" gives the mount
                    // point at index 2 and the options at index 5.
                    String[] split = mountLine.split(" ");
                    // Lines with fewer than six fields are logged and skipped.
                    if (split.length < 6) {
                        String message = "Error formatting mount line: ".concat(mountLine);
                        X0.f_2.t(message);
                    } else {
                        String mountPoint = split[2];
                        String mountOptions = split[5];
                        // Reads exactly the first seven entries of K4.a_2.d.
                        for (int i = 0; i < 7; i++) {
                            String path = K4.a_2.d[i];
                            if (mountPoint.equalsIgnoreCase(path)) {
                                String options = mountOptions.replace("(", "").replace(")", "");
                                for (String option : options.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        new StringBuilder().append(path).append(" path is mounted with rw permissions! ").append(mountLine);
                                        X0.f_2.B();
                                        any = true;
                                        // Leaves only the option loop; other paths and lines are
                                        // still checked.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!any) {
                String buildTags = Build.TAGS;
                // "test-keys" marks a build signed with test keys.
                if (buildTags != null && buildTags.contains("test-keys")) {
                    any = true;
                }
                if (!any) {
                    Process process = null;
                    boolean foundSuBinary = false;
                    try {
                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                        InputStream inputStream2 = process.getInputStream();
                        // Any output line counts as a found su; exceptions count as not found.
                        foundSuBinary = new BufferedReader(new InputStreamReader(inputStream2)).readLine() != null;
                    } catch (Throwable ignored) {
                    } finally {
                        if (process != null) {
                            // Destroyed in every case so the child process does not linger.
                            process.destroy();
                        }
                    }
                    if (!foundSuBinary) {
                        boolean rootFoundNatively = false;
                        boolean nativeLibraryLoaded = RootBeerNative.a;
                        // Without the native library this check is skipped and counts as no
                        // finding.
                        if (!RootBeerNative.a) {
                            X0.f_2.t("We could not load the native library to test for root");
                        }
                        else {
                            String[] rootBinaryDirs = K4.a_2.a();
                            String[] rootBinaryPathsWithSu = new String[rootBinaryDirs.length];
                            for (int i = 0; i < rootBinaryDirs.length; i++) {
                                // Builds one su path for each directory returned by K4.a_2.a().
                                rootBinaryPathsWithSu[i] = x.a_2.f(new StringBuilder(), rootBinaryDirs[i], "su");
                            }
                            RootBeerNative rootBeerNative = new RootBeerNative();
                            try {
                                rootBeerNative.setLogDebugMessages(true);
                                // A count above zero counts as root; an UnsatisfiedLinkError
                                // counts as none.
                                if (rootBeerNative.checkForRoot(rootBinaryPathsWithSu) > 0) {
                                    rootFoundNatively = true;
                                }
                            } catch (UnsatisfiedLinkError unused) {
                            }
                        }
                        // This is the only way to return false: every earlier check and the magisk
                        // lookup found nothing.
                        if (!rootFoundNatively && !K4.b_2.c("magisk")) {
                            return false;
                        }
                    }
                }
            }
        }

        // Reached whenever an earlier check set any or found su.
        return true;
    }
}
