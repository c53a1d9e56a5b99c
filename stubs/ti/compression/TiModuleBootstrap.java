// Stand-in for the ti.compression native module's bootstrap class.
package ti.compression;

public class TiModuleBootstrap {
}
