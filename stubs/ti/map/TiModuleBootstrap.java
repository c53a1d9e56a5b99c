// Stand-in for the ti.map native module's bootstrap class.
package ti.map;

public class TiModuleBootstrap {
}
