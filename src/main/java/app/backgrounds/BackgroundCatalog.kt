/*
 * Keeps a fixed catalog of backgrounds, each an image URL or a "#RRGGBB" color string, grouped
 * into labelled categories, and picks which one to show next. All state lives in the companion
 * object. categories is built when the companion initializes, freeBackgrounds flattens the
 * categories that are not editor-only on first read, and backgrounds exposes that flat list.
 * nextBackground reads only backgrounds, so editor-only entries are reachable through categories
 * alone. With no current value it draws a random entry from a list passed through
 * AdHelpers.filterList; with one it steps forward one place and wraps to the start.
 */
package app.backgrounds

import app.model.ImageCollection
import app.ads.AdHelpers
import com.velnofen.quotelab.R

/**
 * Instances have no state or members of their own. Everything is reached through the companion, as
 * BackgroundCatalog.nextBackground(...) or BackgroundCatalog.BackgroundPicker.backgrounds, so
 * constructing a BackgroundCatalog gives access to nothing extra.
 */
class BackgroundCatalog {

    companion object BackgroundPicker {

        /**
         * The order of categories, and of entries within each, sets the flat order of backgrounds,
         * and nextBackground walks that order. Inserting, removing or moving an entry in a
         * non-editor-only category shifts every later index and changes which background follows
         * which. An entry is either an image URL or a "#RRGGBB" color string; nextBackground tells
         * the two apart only by the leading "#". So image URLs must never start with "#", and
         * colors must keep it. The first argument is a string resource id for the category label.
         * editorOnly = true keeps a category out of backgrounds while leaving it in categories.
         * This list is built once, when the companion is first initialized, not on each access.
         */
        val categories = listOf(
            ImageCollection(
                R.string.nature,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-3512848-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-2254030-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1670187-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1591447-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-775201-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1236701-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1921336-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-4820763-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-3322008.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-3331094-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Faaa%20as%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-3375116-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1433052-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-4856376-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-3414180-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1658967-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-561463-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-2817318-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-2349168-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-2156993-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-3380605-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-3389538-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Faaa%20as%20(2).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            ImageCollection(
                R.string.clouds,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-2361997.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-3227984.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-6331085.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-783944.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-5677459.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-3472690.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-6331086.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-2627945.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-1235398.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-pixabay-159020.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-773294.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-5914308.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fsky%2Fpexels-photo-3512475.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            ImageCollection(
                R.string.space,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-2098427-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1906658-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1257860-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fphoto-LUpDjlJv4_c-unsplash.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fphoto-IkmH8vFtVAc-unsplash.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fmilky-way-2338185_1920.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fmilky-way-3701661_1920.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fphoto-_WR6tUIAJe8-unsplash.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fnight-sky-569319_1920.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-816608.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-1624360.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-102539.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-1274260-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-1499627.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-2078126.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-2387877.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-3934512.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fpexels-photo-2753432.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fspace%2Fstar-3875878_1920.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            ImageCollection(
                R.string.flowers,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-5722939.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-4022208.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-2058498.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-5874604.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-2184346.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-pixabay-259707%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-61379.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-1086178.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-1732419%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-1187079.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-3708717.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-2809256.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-4273432.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-1070860.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-1122629-cropped.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-673857.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-759324%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Fpexels-photo-4010464-min.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-4041322%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-4207567.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-4623043.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-2076494.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-4946734.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-3782745%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-234781%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fflowers%2Fpexels-photo-2879819.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            ImageCollection(
                R.string.roads,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-1955134.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-2216275.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-2411688.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-1294671.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-pixabay-46287.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-1522186.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-2388639.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3166785.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-699466.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-1466080.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fv1%2Faaa%20as%20(3).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3557597.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-2829532.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3295141.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3009706.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-310418.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3378995.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3785059.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-586744.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-600107.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-2104044.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-1903584.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Froad%2Fpexels-photo-3363369.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            ImageCollection(
                R.string.classic_colors,
                listOf(
                    "#000000", "#595959", "#575B4C",
                    "#ffffff", "#243640", "#BF544B",
                    "#F25252", "#F26241", "#B6670A",
                    "#EFB32F", "#26A68E", "#25C6DA",
                    "#A52C71", "#F24484", "#FDE3E4",
                    "#434BD9", "#591ED9", "#7E57C2"
                )
            ),
            ImageCollection(
                R.string.gradient,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2F%C3%BC%C3%A7%20y%C4%B1ld%C4%B1z.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fsanat%20eseri.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fmor%20mavi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fd%C3%BCz%20g%C3%BCzellik.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fpembe%20ve%20mor.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fmor%20bask%C4%B1n.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fmor%20mavi%205.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2FUntitled-10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2FUntitled-6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2FUntitled-12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2FUntitled-2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Flimon%20a%C4%9Fac%C4%B1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fkhastuke.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Ffenerbah%C3%A7e.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fg%C3%B6kku%C5%9Fa%C4%9F%C4%B1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fsade2.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Frekze.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2FUntitled-3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fcarbui.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fk%C4%B1rm%C4%B1z%C4%B1%20ar%C4%B1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fportakal.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2FUntitled-5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Flll.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fd%C3%BCzlenmi%C5%9F%20kum.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fen%20yenien%20kaliteli%20gradientler%2Fkar.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                )
            ),
            ImageCollection(
                R.string.quotes,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2F646464.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(7)12313213.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(5)123.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(6)jojo.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(14)55.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(10)%20coooooooooooooollolololololololololololol.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(3).png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(15).png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2Fbackground%20(1).png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2FArtboard%201.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fquotes%2FArtboard%202.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                editorOnly = true
            ),
            ImageCollection(
                R.string.writings,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-406801311.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-382667311.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-pixabay-235985.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-103092011.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-541406111.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-422660311.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fphoto_2021-01-25_21-13-23.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-7422182.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-1089842.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-563511411.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-5947544.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-4041201.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-4195410.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-4210787.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-4464438.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-61684911.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-243140111.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-pixabay-158743.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-5767225.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-466837811.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fpexels-photo-466838011.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Fmatematik%C3%A7iler%20i%C3%A7in%2Fsignage-1225355_1280.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                ),
                editorOnly = true
            ),
            ImageCollection(
                R.string.express_yourself,
                listOf(
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-4065185.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-202705811.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-4669107234.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-395222711.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-3952193.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-506357611.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-509281111.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-510864011.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-510864111.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-466961811.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-6392624.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-625777111.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-593574611.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-593575011.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-5935784.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/backgrounds%2Fprotrait%2Felinde%20tabela%20olan%20veletler%2Fpexels-photo-6568669.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                ),
                editorOnly = true
            )
        )

        // All images of the categories that are not editor-only, in category order
        private val freeBackgrounds: List<String> by lazy {
            // Accumulator for the flattened list. It is returned as the lazy value itself, so
            // every read of backgrounds shares this one list object, and the declared List<String>
            // type exposes only read operations. With the categories shown, seven categories pass
            // the filter and the finished list holds 147 entries, in this order: 23 nature, 13
            // clouds, 19 space, 26 flowers, 23 roads, 18 colors and 25 gradients.
            val patterns = mutableListOf<String>()
            // filter keeps the original category order, which fixes each background's position.
            // The three categories flagged editorOnly (quotes, writings, express_yourself) are
            // dropped here, so their URLs never appear in backgrounds. Passing one of them to
            // nextBackground as current therefore fails the indexOf lookup and yields the first
            // background. Setting editorOnly on any other category removes its entries and shifts
            // every later index down by that category's size.
            categories.filter { !it.editorOnly }
                .forEach {
                    // Only images is read from each category; the label resource id plays no part
                    // in background order or selection.
                    val list = it.images

                    // += on this MutableList appends every element of the category's list in its
                    // existing order. An entry's flat index is therefore the sizes of all earlier
                    // kept categories plus its own position. Example: "#000000" is first among the
                    // colors, after 23 + 13 + 19 + 26 + 23 = 104 earlier entries, so it sits at
                    // index 104, and "#ffffff", fourth in that list, at 107. Nothing removes
                    // duplicates, so a URL listed in two kept categories would appear twice.
                    patterns += list
                }
            // The block's last expression becomes the cached value. by lazy in its default mode
            // runs this block at most once, under a lock, so concurrent first reads of backgrounds
            // all receive the same list. If the block threw, no value would be cached and the next
            // read would run it again.
            patterns
        }

        /**
         * A getter with no backing field. Each read goes through the lazy delegate and returns the
         * one cached list, so only the first read pays for building it. The stepping branch of
         * nextBackground reads it three times per call (indexOf, size and the indexed get), and
         * all three see the same list.
         */
        val backgrounds get() = freeBackgrounds

        /**
         * Returns the background following [current], or a random one when [current] is null.
         */
        fun nextBackground(current: String? = null, allowNoWhite: Boolean = false) = if (current == null) {
            // The predicate returns true for every image URL, since none starts with "#", and for
            // white in any letter case. It returns false for every other color: "#FFFFFF" gives
            // !(true && false) = true, while "#000000" gives !(true && true) = false. The flag
            // handed to AdHelpers.filterList is !allowNoWhite, so it is true under the default
            // allowNoWhite = false. random() draws from the returned list with Kotlin's default
            // Random, ignores category order, and throws NoSuchElementException if that list is
            // empty.
            AdHelpers.filterList(backgrounds, !allowNoWhite) { !(it.startsWith("#") && !it.equals("#ffffff", ignoreCase = true)) }
                .random()
        } else {
            // indexOf compares with equals from the start and returns the first match, or -1 when
            // current is absent. So an unknown value, an editor-only URL, or a color in different
            // case such as "#FFFFFF" gives (-1 + 1) % 147 = 0, the first nature image. The modulo
            // also wraps the end: the last gradient, at 146, gives 147 % 147 = 0. Example:
            // "#7E57C2", the last color at 121, is followed by index 122, the first gradient
            // image. Each call scans the list linearly, and an empty list would make % throw
            // ArithmeticException.
            backgrounds[(backgrounds.indexOf(current) + 1) % backgrounds.size]
        }
    }
}
