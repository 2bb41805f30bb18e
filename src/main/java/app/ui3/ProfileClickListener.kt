/*
 * Routes clicks on the profile screen to one fixed action per listener instance, keyed by the
 * action number given at construction. Many actions call the fragment: settings sections open
 * through openProfileActivity, membership screens are chosen from the learn category in
 * AppSettings, and bottom sheets and the redeem dialog are shown through fragment managers. Other
 * actions launch external intents for chat, web pages, social pages, sharing and the store
 * listing. Some of these catch ActivityNotFoundException and try another target. Premium-only
 * actions read hasPremium from the fragment's current user and send everyone else to a membership
 * screen instead.
 */
package app.ui3

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import app.catalog.AppSettings
import app.catalog.LicenseCategory
import app.catalog.SettingsSection
import app.data.TrophyManager
import app.redeem.RedeemGiftCardDialog
import app.sheet.CategoryPickerSheet
import app.sheet.ResetSheet
import app.dialog.DialogHelper
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType
import im.crisp.client.ChatActivity

// The action value selects which button of the profile screen this listener serves.
class ProfileClickListener(
    val profileFragment: ProfileFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Going through the back dispatcher runs any registered back callbacks, as the system
            // back key would.
            0 -> profileFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> profileFragment.startActivity(Intent(profileFragment.requireContext(), ChatActivity::class.java))
            // Actions 2 to 4 open fixed web pages through AppHelpers.openUrl with the fragment.
            2 -> com.bumptech.glide.AppHelpers.openUrl(profileFragment, "https://app.service.example/procedurat")
            3 -> com.bumptech.glide.AppHelpers.openUrl(profileFragment, "https://app.service.example/artikujt")
            4 -> com.bumptech.glide.AppHelpers.openUrl(profileFragment, "https://app.service.example/informata")
            5 -> {
                val context = view.context
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = "https://www.facebook.com/exampleapp/"
                val pageId = "exampleapp"
                val pm = context.packageManager
                // url starts as the web address and stays that way when the Facebook app is not
                // installed, because the lookup then throws NameNotFoundException.
                var url = uri
                // Installed Facebook app: open the page through the app's own link scheme
                try {
                    // An installed app at or above the version threshold gets a facewebmodal link
                    // that wraps the web address. Older installs get a page link built from
                    // pageId.
                    url = if (pm.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        "fb://facewebmodal/f?href=$uri"
                    } else {
                        "fb://page/$pageId"
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }

                // When no app link was chosen, this is the https address, so a browser can take
                // the VIEW intent.
                intent.data = Uri.parse(url)
                // A missing handler is only logged, and the click still goes on to the trophy
                // step.
                try {
                    profileFragment.activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("CATCH_ERROR", "ActivityNotFoundException")
                }
                // The trophy is scheduled whether or not an activity started.
                profileFragment.showTrophyAfterDelay(TrophyType.facebookPage)
            }

            // Same flow as action 5 for the group page. Here pageId is the group number, so older
            // app installs get a page link built from it.
            6 -> {
                val context = view.context
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = "https://www.facebook.com/groups/1000000000000000/"
                val pageId = "1000000000000000"
                val pm = context.packageManager
                var url = uri
                try {
                    url = if (pm.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        "fb://facewebmodal/f?href=$uri"
                    } else {
                        "fb://page/$pageId"
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                intent.data = Uri.parse(url)
                try {
                    profileFragment.activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("CATCH_ERROR", "ActivityNotFoundException")
                }
                // Scheduled even when nothing opened, as in action 5.
                profileFragment.showTrophyAfterDelay(TrophyType.facebookGroup)
            }

            // Tries the Instagram app first, then the plain web profile.
            7 -> {
                val activity = profileFragment.activity
                if (activity != null) {
                    val likeIng = Intent(Intent.ACTION_VIEW, "http://instagram.com/_u/example_page".toUri())
                    // Setting the package limits resolution to that app. If it is not installed,
                    // startActivity throws and the catch opens the URL with no package, so any
                    // handler can take it.
                    likeIng.`package` = "com.instagram.android"
                    try {
                        activity.startActivity(likeIng)
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, "http://instagram.com/example_page".toUri())
                        )
                    }
                }
                // Reached even when the fragment has no activity, so the trophy is scheduled with
                // nothing opened.
                profileFragment.showTrophyAfterDelay(TrophyType.instagramPage)
            }

            8 -> {
                val user = profileFragment.baseAccountManager.currentUser
                // The clip holds the current user's identifier, or an empty string when
                // currentUser is null.
                val text = ClipData.newPlainText("text", user?.identifier ?: "")
                (profileFragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(text)
                // Confirms the copy in a dialog rather than a toast.
                DialogHelper.showMessage(
                    profileFragment.context as ContextWrapper?, "AID Juaj është kopjuar"
                )
            }

            9 -> {
                com.bumptech.glide.AppHelpers.openUrl(profileFragment, "https://maker.example")
                // The trophy follows the openUrl call, whatever its outcome.
                profileFragment.showTrophyAfterDelay(TrophyType.priveriaPage)
            }

            // Premium users get the reset sheet. Everyone else is routed to a membership screen
            // for their learn category.
            10 -> {
                val user = profileFragment.baseAccountManager.currentUser
                if (user?.hasPremium == true) {
                    // A new ResetSheet is built on each click and stored in
                    // profileFragment.resetSheet before it is shown. Nothing is shown when the
                    // fragment has no activity.
                    profileFragment.activity?.let { it?.supportFragmentManager?.let { it1 ->
                        profileFragment.resetSheet = ResetSheet(profileFragment)
                        profileFragment.resetSheet?.let { it2 ->
                            if (!it2.isAdded) {
                                it2.show(it1, "ResetBottomSheet")
                            }
                        }
                    } }
                } else {
                    // Routing rule: B opens the general membership, and KC and KD open
                    // openCode95Membership with the category. Every other category, for example A,
                    // falls through to openCdMembership.
                    val category = AppSettings.getLearnCategoryEnum()
                    if (category == LicenseCategory.B) {
                        profileFragment.openMembership()
                    } else if (category == LicenseCategory.KC || category == LicenseCategory.KD) {
                        profileFragment.openCode95Membership(AppSettings.getLearnCategoryEnum())
                    } else {
                        profileFragment.openCdMembership(AppSettings.getLearnCategoryEnum())
                    }
                }
            }

            11 -> {
                profileFragment.openProfileActivity(SettingsSection.EDIT_PROFILE)
            }

            // Question bookmarks are premium-only. Non-premium users get the same category routing
            // as action 10.
            12 -> {
                val user = profileFragment.baseAccountManager.currentUser
                if (user?.hasPremium == true) {
                    profileFragment.openProfileActivity(SettingsSection.QUESTION_BOOKMARKS)
                } else {
                    val category = AppSettings.getLearnCategoryEnum()
                    if (category == LicenseCategory.B) {
                        profileFragment.openMembership()
                    } else if (category == LicenseCategory.KC || category == LicenseCategory.KD) {
                        profileFragment.openCode95Membership(AppSettings.getLearnCategoryEnum())
                    } else {
                        profileFragment.openCdMembership(AppSettings.getLearnCategoryEnum())
                    }
                }
            }

            // Lecture bookmarks follow the same premium check and routing as action 12.
            13 -> {
                val user = profileFragment.baseAccountManager.currentUser
                if (user?.hasPremium == true) {
                    profileFragment.openProfileActivity(SettingsSection.LECTURE_BOOKMARKS)
                } else {
                    val category = AppSettings.getLearnCategoryEnum()
                    if (category == LicenseCategory.B) {
                        profileFragment.openMembership()
                    } else if (category == LicenseCategory.KC || category == LicenseCategory.KD) {
                        profileFragment.openCode95Membership(AppSettings.getLearnCategoryEnum())
                    } else {
                        profileFragment.openCdMembership(AppSettings.getLearnCategoryEnum())
                    }
                }
            }

            14 -> {
                profileFragment.openProfileActivity(SettingsSection.APPEARANCE)
            }

            // Unlike actions 10, 12 and 13, only the listed categories open a screen. Any other
            // category value leaves the click without effect.
            15 -> {
                val category = AppSettings.getLearnCategoryEnum()
                if (category == LicenseCategory.B) {
                    profileFragment.openMembership()
                } else if (category == LicenseCategory.KC || category == LicenseCategory.KD) {
                    // Passes back whichever of KC or KD was read, the same as passing category.
                    profileFragment.openCode95Membership(
                        if (category == LicenseCategory.KC) LicenseCategory.KC else LicenseCategory.KD
                    )
                } else if (category == LicenseCategory.A) {
                    profileFragment.openCdMembership(LicenseCategory.A)
                } else if (category == LicenseCategory.C1) {
                    profileFragment.openCdMembership(LicenseCategory.C1)
                } else if (category == LicenseCategory.C) {
                    profileFragment.openCdMembership(LicenseCategory.C)
                } else if (category == LicenseCategory.D) {
                    profileFragment.openCdMembership(LicenseCategory.D)
                }
            }

            16 -> {
                profileFragment.activity?.let { it?.supportFragmentManager?.let { it1 ->
                    CategoryPickerSheet(AppSettings.getLearnCategoryEnum()).let {
                        if (!it.isAdded) {
                            it.show(it1, "CategoryBottomSheet")
                        }
                    }
                } }
            }

            17 -> {
                profileFragment.openProfileActivity(SettingsSection.GIFT_CARD)
            }

            18 -> {
                // The dialog is stored on the fragment with the fragment as its listener, because
                // ProfileCallback later turns off its loading state and dismisses it through
                // profileHelper.
                profileFragment.run {
                    profileHelper = RedeemGiftCardDialog()
                    profileHelper?.listener = this
                    if (profileHelper?.isAdded == false) {
                        profileHelper?.show(childFragmentManager, profileHelper?.tag)
                    }
                }
            }

            19 -> {
                profileFragment.openProfileActivity(SettingsSection.MEMBERSHIPS)
            }

            20 -> {
                // When TrophyManager holds no trophies, the click does nothing.
                if (TrophyManager.trophies.isNotEmpty()) {
                    profileFragment.openProfileActivity(SettingsSection.TROPHIES)
                }
            }

            21 -> {
                profileFragment.openProfileActivity(SettingsSection.NOTIFICATIONS)
            }

            22 -> {
                profileFragment.openProfileActivity(SettingsSection.VIBRATIONS)
            }

            23 -> {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(
                    Intent.EXTRA_TEXT,
                    "Aplikacioni ExampleApp, për iOS dhe Android.\nhttps://links.example/app"
                )
                // The send intent is wrapped in a chooser with an empty title, so the user picks
                // the target app.
                profileFragment.startActivity(Intent.createChooser(i, ""))
            }

            else -> {
                // Every action number not matched above, for example 24, lands here and opens this
                // app's store listing.
                val packageName = profileFragment.activity?.packageName
                try {
                    // The market scheme needs a store app. Without one, ActivityNotFoundException
                    // is caught and the same listing opens as a Play Store web page.
                    profileFragment.startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
                } catch (anfe: ActivityNotFoundException) {
                    profileFragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=$packageName".toUri()
                        )
                    )
                }
            }
        }
    }
}
