// Stand-in for the game and Jade: loads the mod, then registers its plug-in, printing each hidden block.
package host;

import com.example.jadeblockhider.JadeBlockHider;
import com.example.jadeblockhider.JadeHidePlugin;

public class Launcher {
    public static void main(String[] args) {
        new JadeBlockHider();
        new JadeHidePlugin().registerClient(block -> System.out.println("Jade hides " + block));
    }
}
