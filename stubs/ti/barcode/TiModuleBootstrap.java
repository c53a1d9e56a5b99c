// Stand-in for the ti.barcode native module's bootstrap class.
package ti.barcode;

public class TiModuleBootstrap {
}
