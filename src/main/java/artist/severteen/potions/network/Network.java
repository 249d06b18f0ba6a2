/*
 * Holds two methods that each return a fixed text string and read no state.
 */
package artist.severteen.potions.network;

public class Network {
    public String DragonCoreNB()
    {
        return "API自带发信收信,妈妈再也不用担心我写不出通讯了";
    }
    public String YouAreMuchMoreNB()
    {
        return "你为啥要看我代码啊！";
    }
}
