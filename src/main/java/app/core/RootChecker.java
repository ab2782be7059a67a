/*
 * Checks a device for signs of root, combining the RootBeer library with its own readings of
 * system properties, mount options, build tags and the su binary. isDeviceTrusted runs the checks
 * in a fixed order and returns true once a stage finds a sign; false means no check found
 * anything. Several checks start shell processes (getprop, mount, which) and parse their text
 * output. Each process is destroyed afterwards, and a failure to run or read one counts as no
 * finding. suDirectories and READ_ONLY_PATHS supply the path lists for the native su check and the
 * mount check.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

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
    /**
     * Built once from the context; every RootBeer-based check below reuses it.
     */
    public final RootBeer detector;

    public RootChecker(Context context) {
        this.detector = new RootBeer(context);
    }

    /**
     * Runs the root checks one after another and returns true as soon as one of them finds signs of root.
     */
    public final boolean isDeviceTrusted() {
        // Empty, so only RootBeer's own list of root manager packages is checked.
        ArrayList arrayList = new ArrayList();

        RootBeer detector = this.detector;
        if (detector.detectRootManagementApps((String[]) arrayList.toArray(new String[0]))) {
            return true;
        }
        ArrayList arrayList2 = new ArrayList();

        // Adds nothing; again only RootBeer's built-in list of risky packages is used.
        arrayList2.addAll(Arrays.asList(new String[0]));
        if (detector.detectPotentiallyDangerousApps((String[]) arrayList2.toArray(new String[0]))) {
            return true;
        }
        // Looks for a file named su in RootBeer's known binary folders.
        if (detector.checkForBinary("su")) {
            return true;
        }
        HashMap hashMap = new HashMap();
        // Property values that mark a debuggable or non-secure build.
        hashMap.put("ro.debuggable", "1");
        hashMap.put("ro.secure", "0");
        String[] runtimeCommandOutput = null;
        Process propProcess = null;
        try {
            propProcess = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = propProcess.getInputStream();
            if (inputStream != null) {
                try (Scanner scanner = new Scanner(inputStream)) {
                    // The \A delimiter makes the whole output one token, then split into lines;
                    // empty output throws NoSuchElementException, which is caught and leaves the
                    // array null.
                    runtimeCommandOutput = scanner.useDelimiter("\\A").next().split("\n");
                }
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        } finally {
            if (propProcess != null) {
                propProcess.destroy();
            }
        }
        boolean any = false;
        if (runtimeCommandOutput != null) {
            for (String str : runtimeCommandOutput) {
                for (String key : (Set<String>) hashMap.keySet()) {
                    // getprop prints lines like "[ro.secure]: [0]", so a line holding both the key
                    // and "[0]" is a hit; the remaining lines are still scanned after one.
                    if (str.contains(key)) {
                        String expected = "[" + hashMap.get(key) + "]";
                        if (str.contains(expected)) {
                            new StringBuilder().append(key).append(" = ").append(expected).append(" detected!");
                            QLog.v(key + " = " + expected + " detected!");
                            any = true;
                        }
                    }
                }
            }
        }
        // Each later stage runs only while no earlier stage has set any.
        if (!any) {
            String[] mountOutput = null;
            Process mountProcess = null;
            try {
                mountProcess = Runtime.getRuntime().exec("mount");
                InputStream inputStream = mountProcess.getInputStream();
                if (inputStream != null) {
                    try (Scanner scanner = new Scanner(inputStream)) {
                        mountOutput = scanner.useDelimiter("\\A").next().split("\n");
                    }
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
            } finally {
                if (mountProcess != null) {
                    mountProcess.destroy();
                }
            }
            if (mountOutput != null) {
                for (String mountLine : mountOutput) {
                    // A line like "/dev/block/dm-0 on /system type ext4 (ro,seclabel)" splits into
                    // six fields, with the mount point at index 2 and the bracketed options at
                    // index 5; shorter lines are logged and skipped.
                    String[] split = mountLine.split(" ");
                    if (split.length < 6) {
                        String message = "Error formatting mount line: ".concat(mountLine);
                        QLog.e(message);
                    } else {
                        String mountPoint = split[2];
                        String mountOptions = split[5];
                        // Reads exactly the first seven entries of READ_ONLY_PATHS.
                        for (int i = 0; i < 7; i++) {
                            String path = READ_ONLY_PATHS[i];
                            if (mountPoint.equalsIgnoreCase(path)) {
                                // Removes the brackets so "(rw,seclabel)" splits into "rw" and
                                // "seclabel".
                                String options = mountOptions.replace("(", "").replace(")", "");
                                for (String option : options.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        new StringBuilder().append(path).append(" path is mounted with rw permissions! ").append(mountLine);
                                        QLog.v(path + " path is mounted with rw permissions! " + mountLine);
                                        any = true;
                                        // Leaves only the option loop; the other paths and lines
                                        // are still checked.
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
                // Builds signed with test keys count as a sign of root.
                if (buildTags != null && buildTags.contains("test-keys")) {
                    any = true;
                }
                if (!any) {
                    Process process = null;
                    boolean foundSuBinary = false;
                    try {
                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                        InputStream inputStream2 = process.getInputStream();
                        // Any output line from "which su" means su was found on the PATH; errors
                        // are ignored and count as not found.
                        foundSuBinary = new BufferedReader(new InputStreamReader(inputStream2)).readLine() != null;
                    } catch (Throwable ignored) {
                    } finally {
                        if (process != null) {
                            process.destroy();
                        }
                    }
                    if (!foundSuBinary) {
                        boolean rootFoundNatively = false;
                        boolean nativeLibraryLoaded = new RootBeerNative().wasNativeLibraryLoaded();
                        // Without the native library the native check is skipped and counts as no
                        // finding.
                        if (!nativeLibraryLoaded) {
                            QLog.e("We could not load the native library to test for root");
                        }
                        else {
                            String[] rootBinaryDirs = suDirectories();
                            String[] rootBinaryPathsWithSu = new String[rootBinaryDirs.length];
                            for (int i = 0; i < rootBinaryDirs.length; i++) {
                                // Builds one su path for each directory returned by suDirectories().
                                rootBinaryPathsWithSu[i] = rootBinaryDirs[i] + "su";
                            }
                            RootBeerNative rootBeerNative = new RootBeerNative();
                            try {
                                rootBeerNative.setLogDebugMessages(true);
                                // A positive result from the native check means at least one of
                                // the su paths was found; a link error is swallowed and counts as
                                // none.
                                if (rootBeerNative.checkForRoot(rootBinaryPathsWithSu) > 0) {
                                    rootFoundNatively = true;
                                }
                            } catch (UnsatisfiedLinkError unused) {
                            }
                        }
                        // The only false result: every check above found nothing and RootBeer
                        // finds no magisk binary either.
                        if (!rootFoundNatively && !detector.checkForBinary("magisk")) {
                            return false;
                        }
                    }
                }
            }
        }

        // Reached when any stage found a sign of root.
        return true;
    }

    /** System paths that a device mounts read-only (RootBeer's list, which it keeps package-private). */
    static final String[] READ_ONLY_PATHS = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    /** Where an su binary is looked for: RootBeer's known su folders, then each folder of PATH. */
    static String[] suDirectories() {
        // Fixed su folders come first; each ends in a slash so appending "su" forms a full path.
        ArrayList<String> dirs = new ArrayList<>(Arrays.asList("/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
                "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"));
        String path = System.getenv("PATH");
        if (path != null) {
            // PATH entries get a trailing slash and are skipped when empty or already listed, so
            // PATH "/sbin:/vendor/bin" adds only "/vendor/bin/".
            for (String dir : path.split(":")) {
                String withSlash = dir.endsWith("/") ? dir : dir + "/";
                if (!dir.isEmpty() && !dirs.contains(withSlash)) dirs.add(withSlash);
            }
        }
        return dirs.toArray(new String[0]);
    }
}
