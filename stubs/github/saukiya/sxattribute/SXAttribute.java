// Stand-in for the SX-Attribute plug-in: hands out its API.
package github.saukiya.sxattribute;

import github.saukiya.sxattribute.api.SXAttributeAPI;

public class SXAttribute {
    private static final SXAttributeAPI api = new SXAttributeAPI();

    public static SXAttributeAPI getApi() { return api; }
}
