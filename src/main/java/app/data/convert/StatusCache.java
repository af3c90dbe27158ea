/*
 * One static, process-wide list of StatusModel entries, starting empty, that any caller may read
 * or change.
 */
package app.data.convert;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;

import java.util.ArrayList;

public final class StatusCache {

    public static final StatusCache INSTANCE = null;

    public static ArrayList<StatusModel> statuses = new ArrayList<>();
}
