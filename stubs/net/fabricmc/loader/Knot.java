// Stand-in for Fabric Loader's Knot: loads the game's and the mods' classes and applies the mixins.
package net.fabricmc.loader;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Only classes under net.minecraft, moriyashiine and brisavo are reread from the parent loader's
 * resources, passed through Mixin's transformer and defined here, once each; every other class is
 * delegated to the parent.
 */
public class Knot extends ClassLoader {
    private static Knot knot;
    private static IMixinTransformer transformer;
    public Knot(ClassLoader parent) { super(parent); knot = this; }
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|moriyashiine|brisavo)\\..*") || findLoadedClass(name) != null) return super.loadClass(name, resolve);
        // Mixin starts on the first such class with one fixed config, and the service below jumps
        // straight to the DEFAULT phase.
        if (transformer == null) {
            System.setProperty("mixin.service", Service.class.getName());
            MixinBootstrap.init();
            transformer = Service.factory.createTransformer();
            MixinExtrasBootstrap.init();
            Mixins.addConfiguration("respawnablefriends.mixins.json");
        }
        var bytes = transformer.transformClassBytes(name, name, read(name));
        return defineClass(name, bytes, 0, bytes.length);
    }
    private static byte[] read(String name) throws ClassNotFoundException {
        try (var in = knot.getParent().getResourceAsStream(name.replace('.', '/') + ".class")) { return in.readAllBytes(); } catch (Exception e) { throw new ClassNotFoundException(name, e); }
    }
    public static class Service extends MixinServiceAbstract implements IGlobalPropertyService {
        private static final Map<String, Object> properties = new HashMap<>();
        private static final Object provider = Proxy.newProxyInstance(Knot.class.getClassLoader(), new Class<?>[] {IClassProvider.class, IClassBytecodeProvider.class}, (proxy, method, args) -> {
            if (!method.getName().equals("getClassNode")) return Class.forName((String) args[0], false, knot);
            var node = new ClassNode();
            new ClassReader(read((String) args[0])).accept(node, 0);
            return node;
        });
        private static IMixinTransformerFactory factory;
        public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory offered) factory = offered; }
        public void wire(Phase phase, IConsumer<Phase> goTo) { goTo.accept(Phase.DEFAULT); }
        public IClassProvider getClassProvider() { return (IClassProvider) provider; }
        public IClassBytecodeProvider getBytecodeProvider() { return (IClassBytecodeProvider) provider; }
        public InputStream getResourceAsStream(String name) { return knot.getResourceAsStream(name); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key.toString(), value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key.toString(), defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
    }
}
