/*
 * Tests Engine's static helpers on files made in a TemporaryFolder. dex() writes a one-class dex
 * file through dexlib2, and the zip test packs and unpacks a folder laid out like an APK. The
 * other tests check bridge-class detection, manifest meta-data flags, and the exclude flag held by
 * MagiskServer's shared in-memory service.
 */
package me.weishu.exp.core;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.jf.dexlib2.DexFileFactory;
import org.jf.dexlib2.Opcodes;
import org.jf.dexlib2.immutable.ImmutableClassDef;
import org.jf.dexlib2.immutable.ImmutableDexFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import me.weishu.exposed.MagiskServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a dex file holding one public class (access flag 1) with the given type descriptor,
     * such as "La/Plain;". The class extends Object and has no interfaces, source file,
     * annotations, fields or methods.
     */
    private File dex(String type) throws Exception {
        File file = tmp.newFile();
        DexFileFactory.writeDexFile(file.getPath(), new ImmutableDexFile(Opcodes.getDefault(), Collections.singletonList(
                new ImmutableClassDef(type, 1, "Ljava/lang/Object;", Collections.emptyList(), null,
                        Collections.emptyList(), Collections.emptyList(), Collections.emptyList()))));
        return file;
    }

    @Test
    public void zipPacksApkThatUnzipRestores() throws Exception {
        File src = tmp.newFolder("apk");
        new File(src, "META-INF").mkdirs();
        Files.write(new File(src, "META-INF/MANIFEST.MF").toPath(), "Manifest-Version: 1.0\n".getBytes());
        Files.write(new File(src, "META-INF/CERT.SF").toPath(), "Signature-Version: 1.0\n".getBytes());
        byte[] dexBytes = Files.readAllBytes(dex("La/Plain;").toPath());
        Files.write(new File(src, "classes.dex").toPath(), dexBytes);
        File apk = new File(tmp.getRoot(), "out.apk");
        // 7z refuses a dest that is no archive, so this one is packed by the FileUtil fallback
        File junk = tmp.newFile("junk.apk");
        Files.write(junk.toPath(), "junk".getBytes());

        // Each destination is zipped and then unzipped into a fresh folder. The dex bytes and the
        // CERT.SF text must come back unchanged, both for the new out.apk and for junk.apk, which
        // already holds non-archive bytes.
        for (File dest : new File[]{apk, junk}) {
            Engine.zip(src.getPath(), dest.getPath(), 29);
            File out = tmp.newFolder();
            Engine.unzip(dest.getPath(), out.getPath());
            assertArrayEquals(dexBytes, Files.readAllBytes(new File(out, "classes.dex").toPath()));
            assertEquals("Signature-Version: 1.0\n", new String(Files.readAllBytes(new File(out, "META-INF/CERT.SF").toPath())));
        }
        // For the packed out.apk, which contains only the plain class, getExposedVersion returns
        // 91 when given an empty first argument.
        assertEquals(91, Engine.getExposedVersion("", apk.getPath()));
        // a missing archive is reported, not left as an empty folder
        assertThrows(RuntimeException.class, () -> Engine.unzip(new File(tmp.getRoot(), "missing.apk").getPath(), tmp.newFolder().getPath()));
    }

    @Test
    public void isExposedDexFindsTheBridgeClass() throws Exception {
        assertTrue(Engine.isExposedDex(dex("Lme/weishu/exposed/ExposedBridge;")));
        assertFalse(Engine.isExposedDex(dex("La/Plain;")));
    }

    /**
     * Builds an ApplicationInfo whose metaData holds the given key set to true, or holds an empty
     * Bundle when the key is null.
     */
    private static ApplicationInfo app(String metaKey) {
        ApplicationInfo info = new ApplicationInfo();
        info.metaData = new Bundle();
        if (metaKey != null) {
            info.metaData.putBoolean(metaKey, true);
        }
        return info;
    }

    @Test
    public void isTaiChiModuleReadsMetaData() {
        // Either the xposedmodule key or the taichi.entry key marks a module. An empty Bundle and
        // a null metaData (a bare ApplicationInfo) do not.
        assertTrue(Engine.isTaiChiModule(app("xposedmodule")));
        assertTrue(Engine.isTaiChiModule(app("taichi.entry")));
        assertFalse(Engine.isTaiChiModule(app(null)));
        assertFalse(Engine.isTaiChiModule(new ApplicationInfo()));
    }

    @Test
    public void isExcludeFollowsTheServiceFlag() throws Exception {
        // MagiskServer's service is one static instance shared across tests. isPackageAllowed adds
        // the flag and removePackage clears it again, so the service is left as it was found. The
        // test.other check shows the flag applies to one package only.
        assertFalse(Engine.isExclude("test.excluded"));
        MagiskServer.getService().isPackageAllowed(Engine.getPackageFlag("test.excluded"));
        assertTrue(Engine.isExclude("test.excluded"));
        assertFalse(Engine.isExclude("test.other"));
        MagiskServer.getService().removePackage(Engine.getPackageFlag("test.excluded"));
        assertFalse(Engine.isExclude("test.excluded"));
    }
}
