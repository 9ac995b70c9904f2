/*
 * Keeps an in-memory list of installed apps and answers icon and label lookups from it.
 * getAllAppInfo scans the package manager and replaces the main list. getBean(context, name) and
 * getName search that list first, then a second list of apps resolved one at a time, and only then
 * ask the package manager. Only icon lookups that reach the package manager add to the second
 * list, and no scan clears it. Before any scan the main list is null, so lookups use the second
 * list and the system.
 */
package com.zenvarix.widget.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.AppUtils
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

object PackagesUtils {
    /**
     * Null until the first scan. Each later scan replaces it rather than merging, and it holds
     * only what that scan's filters kept.
     */
    private var appListAll: MutableList<AppUtils.AppInfo>? = null

    fun getAllAppInfo(ctx: Context, isFilterSelf: Boolean, isFilterSystem: Boolean = false): ArrayList<AppUtils.AppInfo> {
        val list = ArrayList<AppUtils.AppInfo>()
        val packageManager = ctx.packageManager
        // Flags 0 request no extra details; the label, icon and flags come from each entry's
        // application info.
        val packagesInfos = packageManager.getInstalledPackages(0)
        packagesInfos.forEach { packageInfo ->
            getBean(packageManager, packageInfo)?.let { bean ->
                if (ctx.packageName == bean.packageName && isFilterSelf) return@forEach;
                if (bean.isSystem && isFilterSystem) return@forEach;
                list.add(bean)
            }
        }
        // The cache keeps this call's filters, so after a scan that skips system apps, lookups for
        // those apps fall through to the package manager.
        appListAll = list
        return list
    }

    // Apps resolved on demand that were not in the last full scan
    private val appListAllBack = CopyOnWriteArrayList<AppUtils.AppInfo>();

    /**
     * Returns the icon of the package, looking in the cached lists before asking the package manager.
     */
    suspend fun getBean(context: Context, packageName: String?): Drawable? {
        packageName ?: return null;
        // Names are compared exactly, and the first match in list order is returned.
        appListAll?.let { list ->
            Collections.synchronizedList(list).forEach { appInfo ->
                appInfo?.let {
                    if (it.packageName == packageName) return it.icon
                }
            }
        }
        // Reached only when the main list is null or lacks this package.
        appListAllBack.forEach { appInfo ->
            appInfo?.let {
                if (it.packageName == packageName) return it.icon
            }
        }
        return try {
            val pm: PackageManager = context.packageManager
            val packageInfo = pm.getPackageInfo(packageName, 0)
            // Any exception here, including an unknown package, is caught below and gives null,
            // and nothing is cached for it.
            val icon = packageInfo.applicationInfo!!.loadIcon(pm);
            val name = packageInfo.applicationInfo!!.loadLabel(pm).toString();
            val versionName = packageInfo.versionName;
            val versionCode = packageInfo.versionCode;
            val _packageName = packageInfo.packageName;
            val isSystem = (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0;
            val packagePath = packageInfo.applicationInfo!!.sourceDir;
            // A repeat lookup for this package is then answered by the loop above without another
            // package manager call. Concurrent misses may add duplicates, but only the first one
            // is ever read.
            appListAllBack.add(
                AppUtils.AppInfo(
                    _packageName,
                    name,
                    icon,
                    packagePath,
                    versionName,
                    versionCode,
                    packageInfo.applicationInfo!!.minSdkVersion,
                    packageInfo.applicationInfo!!.targetSdkVersion,
                    isSystem
                )
            )
            return icon
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Returns the label of the package, or the package name itself if it cannot be resolved.
     */
    fun getName(context: Context, packageName: String?): String {
        // A null name gives an empty string, while a name that cannot be resolved is returned
        // unchanged.
        packageName ?: return "";
        appListAll?.let { list ->
            Collections.synchronizedList(list).forEach { appInfo ->
                appInfo?.let {
                    if (it.packageName == packageName) return it.name
                }
            }
        }
        Collections.synchronizedList(appListAllBack).forEach { appInfo ->
            appInfo?.let {
                if (it.packageName == packageName) return it.name
            }
        }
        // Unlike getBean, a successful lookup here is not added to the second list, so repeated
        // misses query the package manager each time.
        var default = packageName;
        try {
            val pm: PackageManager = context.packageManager
            val packageInfo = pm.getPackageInfo(packageName, 0)
            default = packageInfo.applicationInfo!!.loadLabel(pm).toString();
        } catch (e: java.lang.Exception) {
        }
        return default
    }

    /**
     * Builds one AppInfo per package and returns null only for a null PackageInfo.
     */
    private fun getBean(packageManager: PackageManager, info: PackageInfo?): AppUtils.AppInfo? {
        return info?.let { pi ->
            val versionName = pi.versionName
            val versionCode = pi.versionCode
            val packageName = pi.packageName
            // Without application info, the result is a placeholder with an empty label and path,
            // a null icon, zero SDK levels and a non-system flag, so the scan still lists the
            // package.
            pi.applicationInfo?.let { ai ->
                val name = ai.loadLabel(packageManager).toString()
                val icon = ai.loadIcon(packageManager)
                val packagePath = ai.sourceDir
                val isSystem = (ApplicationInfo.FLAG_SYSTEM and ai.flags) != 0
                AppUtils.AppInfo(
                    packageName,
                    name,
                    icon,
                    packagePath,
                    versionName,
                    versionCode,
                    ai.minSdkVersion,
                    ai.targetSdkVersion,
                    isSystem
                )
            } ?: AppUtils.AppInfo(packageName, "", null, "", versionName, versionCode, 0, 0, false)
        }
    }
}
