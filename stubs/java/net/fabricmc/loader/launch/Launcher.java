// Stand-in for Fabric Loader's launcher, which can't be had here. It reads fabric.mod.json, boots the
// real Mixin for the client side with the mod's mixin configs, defines the game's and the mod's
// classes through Mixin's transformer, calls the `main` and `client` entrypoints and hands over to
// the game stand-in; when the property fabric-api.datagen is set, it calls the `fabric-datagen`
// entrypoints instead of starting the game.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (InputStreamReader reader = new InputStreamReader(
                Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(reader).getAsJsonObject();
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // Fabric Loader also accepts a mixins entry as a plain config-name string and honours an
        // entry's environment field. Here every entry must be an object with a config field, and
        // environment is ignored.
        for (JsonElement mixin : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(mixin.getAsJsonObject().get("config").getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        GameClassLoader loader = new GameClassLoader(MixinService.createTransformer());

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (ModInitializer entrypoint : create(entrypoints, "main", ModInitializer.class, loader)) {
            entrypoint.onInitialize();
        }
        for (ClientModInitializer entrypoint : create(entrypoints, "client", ClientModInitializer.class, loader)) {
            entrypoint.onInitializeClient();
        }
        if (System.getProperty("fabric-api.datagen") != null) {
            for (DataGeneratorEntrypoint entrypoint : create(entrypoints, "fabric-datagen", DataGeneratorEntrypoint.class, loader)) {
                System.out.println("Running data generator " + entrypoint.getClass().getName());
                entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static <T> List<T> create(JsonObject entrypoints, String key, Class<T> type, ClassLoader loader)
            throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        // Fabric Loader lets an entrypoint entry be an object with value and adapter, and lets a
        // key be absent. Here each entry must be a plain class-name string and the key must exist,
        // or this throws.
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            created.add(type.cast(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return created;
    }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // Defines the game's and the mod's classes itself, after Mixin's transformer; leaves the rest to its parent.
    private static final class GameClassLoader extends ClassLoader {
        private final IMixinTransformer transformer;

        GameClassLoader(IMixinTransformer transformer) {
            super(Launcher.class.getClassLoader());
            this.transformer = transformer;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.startsWith("net.minecraft.") && !name.startsWith("net.pririria.")) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                return loaded;
            }
        }
    }
}
