// Stand-in for the ti.iap native module's bootstrap class.
package ti.iap;

public class TiModuleBootstrap {
}
