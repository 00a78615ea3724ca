// Stand-in for the Luban library (top.zibin.luban; not served by our registry), written from the app's calls.
package top.zibin.luban;

/** Returns true for a path that should be compressed; other images are handed back as they are. */
public interface CompressionPredicate {
    boolean apply(String path);
}
