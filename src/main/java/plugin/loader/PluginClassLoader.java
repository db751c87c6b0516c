/*
 * Loads classes from its own dex path first, then through the normal parent route, and finally
 * from the loaders listed in BytesEncoder.loaders, in list order. The first source that succeeds
 * wins.
 */
package plugin.loader;

import dalvik.system.DexClassLoader;

import java.util.List;

import plugin.host.core.BytesEncoder;

public class PluginClassLoader extends DexClassLoader {

    public PluginClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // 首先查找已加载的类
        Class<?> c = findLoadedClass(name);
        if (c == null) {
            try {
                // 尝试在当前类加载器(dexPath)中查找类
                c = findClass(name);
            } catch (ClassNotFoundException ignored) {}

            try {
                // 再通过父类的 loadClass 加载,成功时覆盖上面的结果
                c = super.loadClass(name, resolve);
            } catch (ClassNotFoundException ignored) {}

            // 如果该类没有找到,则尝试从保存的类加载器中查找类
            if (c == null) {
                // A null list means there is no fallback and the lookup fails. The resolve flag is
                // not passed on to these loaders.
                List<ClassLoader> classLoaders = BytesEncoder.loaders;
                if (classLoaders == null) {
                    throw new ClassNotFoundException();
                }

                Class<?> loaded = null;
                for (ClassLoader classLoader : classLoaders) {
                    try {
                        loaded = classLoader.loadClass(name);
                    } catch (ClassNotFoundException ignored) {}

                    if (loaded != null) {
                        break;
                    }
                }

                if (loaded != null) {
                    return loaded;
                } else {
                    throw new ClassNotFoundException();
                }
            }
        }

        return c;
    }

}
