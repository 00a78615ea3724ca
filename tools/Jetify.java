import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step (tools/link-resources.sh runs it with `java`): rewrites libraries published against
 * the old support library to AndroidX, as an Android build does with android.enableJetifier.
 * Arguments: pairs of input and output AAR files.
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // not reversed, not rewriting the support library itself, falling back on unknown types
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform(files, true);
    }
}
