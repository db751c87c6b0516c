/*
 * One public, static, mutable list, shared process-wide with no synchronization; any code can
 * replace or read it.
 */
package plugin.host.core;

import java.util.List;

/**
 * Class loaders that the host shares with plug-ins; PluginClassLoader tries them in order for a
 * class that neither its dex nor its parent holds. Null until the host sets it.
 */
public class BytesEncoder {
    public static List<ClassLoader> loaders;
}
