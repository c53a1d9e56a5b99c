// Stand-in for the yy.logcatcher native module's bootstrap class.
package yy.logcatcher;

public class TilogcatcherBootstrap {
}
