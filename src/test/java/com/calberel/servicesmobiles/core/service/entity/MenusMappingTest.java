/*
 * Parses menu payloads written as single-quoted JSON through MenusMapper and the interaction and
 * navigation-property mappers, then checks the typed menus, sections, interactions and claim
 * certificates. The default locale is switched to Canadian French before each test and restored
 * after it, because labels are picked by that language: French when it is present, English
 * otherwise. The later tests cover edge cases of the claim menu (a single navigation property, no
 * sections) and a round trip of an interaction through fromObject and toObject.
 */
package com.calberel.servicesmobiles.core.service.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calberel.servicesmobiles.core.JvmScratch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Locale;

/**
 * The menus payload (backend.md R4 and R8) splits into the home services, contact, chatbot and claim
 * menus, in the device language, with the certificates a claim can be made for.
 */
public class MenusMappingTest {
    /**
     * Saved before each test so that restoreLocale can put it back.
     */
    private Locale defaultLocale;

    @Before
    public void setUp() {
        JvmScratch.configure();
        defaultLocale = Locale.getDefault();
        // With the default locale set to fr_CA, the fr_CA labels are the ones picked.
        Locale.setDefault(Locale.CANADA_FRENCH);
    }

    @After
    public void restoreLocale() {
        // Restores the JVM-wide locale so that other tests do not run in French.
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void splitsTheMenusIntoServicesContactChatbotAndClaimSections() {
        // One menu of each type. The claim menu has two navigation properties with ids "A" and "B"
        // and two options with ids "b" and "a", listed in the opposite order.
        Menus menus = new MenusMapper().mapObject(JvmScratch.parse("{'menus':["
                + "{'type':'TRADITIONNAL','sections':["
                + "  {'displayOrder':10,'labels':{'fr_CA':'Auto','en_CA':'Car'},'icon':'SectionAuto','interactions':["
                + "    {'level':1,'displayOrder':100,'type':'EXTERNAL_LINK','labels':{'en_CA':'My policy'},'responsiveTarget':true,"
                + "     'actionData':{'actionId':'GIPolicy','navigationProperties':[{'optionId':'1','userXad':'xab000001'}]}}]}]},"
                + "{'type':'CONTACTUS','sections':[{'displayOrder':1,'labels':{'fr_CA':'Nous joindre','en_CA':'Contact us'},'interactions':["
                + "    {'level':1,'displayOrder':1,'type':'PHONE_NUMBER','labels':{'fr_CA':'Service','en_CA':'Service'}},"
                + "    {'level':1,'displayOrder':2,'type':'EMAIL','labels':{'en_CA':'Write to us'}}]}]},"
                + "{'type':'CONVERSATIONNAL','sections':[{'displayOrder':1,'labels':{'fr_CA':'Assistant'},'interactions':["
                + "    {'level':1,'displayOrder':1,'type':'QUESTION','labels':{'fr_CA':'Suis-je couvert?'},'interactions':["
                + "      {'level':2,'displayOrder':1,'type':'ANSWER','labels':{'fr_CA':'Oui'}},"
                + "      {'level':2,'displayOrder':2,'type':'INFORMATION_WITH_PHONE_NUMBER','labels':{'fr_CA':'Appelez-nous'}}]}]}]},"
                + "{'type':'CLAIM','sections':[{'displayOrder':1,'labels':{'fr_CA':'Reclamations'},'interactions':["
                + "    {'level':1,'displayOrder':1,'type':'NATIVE_LINK','labels':{'fr_CA':'Soumettre'},'isFromClaimSection':true,"
                + "     'actionData':{'actionId':'gimakeaclaim','navigationProperties':["
                + "        {'optionId':'A','userXad':'xab000001','certificateNumber':'3036250'},"
                + "        {'optionId':'B','userXad':'xab000002','certificateNumber':'4047361'}],"
                + "      'selectionProperties':{'header':{'fr_CA':'Choisir'},'options':["
                + "        {'optionId':'b','labels':{'fr_CA':'Contrat B'},'selected':false},"
                + "        {'optionId':'a','labels':{'fr_CA':'Contrat A'},'selected':true}]}}}]}]}],"
                + "'personalInfo':{'firstName':'Jane','lastName':'Doe'},"
                + "'cardsRetrievalData':[{'userXad':'xab000001'}],"
                + "'healthCareSpendingAccounts':[{'certificateNumber':'3036250','userXad':'xab000001'}],"
                + "'messages':[{'displayOrder':20,'labels':{'fr_CA':'Bienvenue','en_CA':'Welcome'}}]}"));

        Section services = menus.traditionnalMenu().sections().get(0);
        // The French label wins over the English one.
        assertEquals("Auto", services.label());
        // A section without a French label falls back to English.
        assertEquals("My policy", services.interactions().get(0).label());
        // An EXTERNAL_LINK interaction is read as a WEBVIEW.
        assertEquals(InteractionType.WEBVIEW, services.interactions().get(0).type());
        assertTrue(services.interactions().get(0).responsiveTarget());
        // Fields of a navigation property other than optionId end up in its parameters map.
        assertEquals("xab000001", services.interactions().get(0).actionData().navigationProperties().get(0).parameters().get("userXad"));
        // Expected true here, with a SectionAuto section and card data present; the second test,
        // with neither, expects false.
        assertTrue(menus.hasCarCards());

        List<Interaction> contact = menus.contactUsMenu().sections().get(0).interactions();
        // The CONTACTUS payload type maps to CONTACT_US.
        assertEquals(MenuType.CONTACT_US, menus.contactUsMenu().type());
        assertEquals("Nous joindre", menus.contactUsMenu().sections().get(0).label());
        assertEquals(InteractionType.PHONE_NUMBER, contact.get(0).type());
        assertEquals(InteractionType.EMAIL, contact.get(1).type());

        Interaction question = menus.conversationnalMenu().sections().get(0).interactions().get(0);
        assertEquals(InteractionType.QUESTION, question.type());
        // Nested interactions keep their own level, 2 here.
        assertEquals(Integer.valueOf(2), question.interactions().get(1).level());
        assertEquals(InteractionType.INFORMATION_WITH_PHONE_NUMBER, question.interactions().get(1).type());
        assertEquals("Oui", question.interactions().get(0).label());

        // One certificate per option, paired with its navigation property whatever the case.
        List<ClaimCertificate> certificates = menus.claimCertificates();
        // Two options give two certificates.
        assertEquals(2, certificates.size());
        // Certificates follow the order of the options: option "b" comes first and takes its label
        // from the option, while its number and user key come from navigation property "B".
        assertEquals("Contrat B", certificates.get(0).label());
        assertEquals("4047361", certificates.get(0).number());
        assertEquals("xab000002", certificates.get(0).userXad());
        assertEquals("3036250", certificates.get(1).number());

        assertEquals("Jane", menus.personalInfo().firstName());
        assertEquals("xab000001", menus.cardsRetrievalData().get(0).userXad());
        assertEquals("3036250", menus.healthCareSpendingAccounts().get(0).certificateNumber());
        // Messages pick their French label as well.
        assertEquals("Bienvenue", menus.messages().get(0).label());
    }

    @Test
    public void takesTheOnlyCertificateFromTheFirstNavigationPropertyAndNoCarsWithoutAutoSection() {
        // A traditional menu without a SectionAuto icon, and a claim section whose first
        // interaction is not a link; that link has one navigation property and no selection
        // options.
        Menus menus = new MenusMapper().mapObject(JvmScratch.parse("{'menus':["
                + "{'type':'TRADITIONNAL','sections':[{'labels':{'en_CA':'Health'},'icon':'SectionHealth','interactions':[]}]},"
                + "{'type':'CLAIM','sections':[{'interactions':["
                + "  {'type':'INFORMATION','labels':{'en_CA':'Read first'}},"
                + "  {'type':'NATIVE_LINK','actionData':{'actionId':'GIMakeAClaim','navigationProperties':["
                + "     {'optionId':'3036250','userXad':'xab000001','certificateNumber':'3036250'}]}}]}]}]}"));

        List<ClaimCertificate> certificates = menus.claimCertificates();
        assertEquals(1, certificates.size());
        // Without options, the label falls back to the certificate number.
        assertEquals("3036250", certificates.get(0).label());
        assertEquals("3036250", certificates.get(0).number());
        assertEquals("xab000001", certificates.get(0).userXad());
        assertFalse(menus.hasCarCards());
        // Menu types missing from the payload map to null.
        assertNull(menus.contactUsMenu());
        assertNull(menus.conversationnalMenu());
    }

    @Test
    public void aClaimMenuWithoutSectionsGivesNoCertificates() {
        // A CLAIM menu with no sections key at all.
        Menus menus = new MenusMapper().mapObject(JvmScratch.parse("{'menus':[{'type':'CLAIM'}]}"));

        assertTrue(menus.claimCertificates().isEmpty());
    }

    @Test
    public void aNavigationPropertyReadAloneKeepsItsOptionAndParameters() {
        // The mapper also works on a navigation property alone, outside any menu.
        NavigationProperty property = new NavigationPropertyMapper().mapObject(JvmScratch.parse("{'optionId':'A','userXad':'xab000001'}"));

        assertEquals("A", property.optionId());
        assertEquals("xab000001", property.parameters().get("userXad"));
    }

    @Test
    public void anInteractionWrittenBackReadsTheSameLabelsAndNavigationProperties() {
        // An interaction with French and English labels, one navigation property and one selection
        // option.
        Interaction interaction = new InteractionMapper().mapObject(JvmScratch.parse(
                "{'level':1,'displayOrder':1,'type':'NATIVE_LINK','labels':{'fr_CA':'Soumettre','en_CA':'Submit'},"
                + "'actionData':{'actionId':'gimakeaclaim','navigationProperties':[{'optionId':'a','certificateNumber':'3036250'}],'selectionProperties':{'header':{'fr_CA':'Choisir'},"
                + "'options':[{'optionId':'a','labels':{'fr_CA':'Contrat A'},'selected':true}]}}}"));

        // Written back to JSON and read again, the interaction must keep everything checked below.
        Interaction again = InteractionMapper.toObject(InteractionMapper.fromObject(interaction));
        assertEquals("Soumettre", again.label());
        assertEquals("Choisir", again.actionData().selectionProperties().header());
        assertEquals("Contrat A", again.actionData().selectionProperties().options().get(0).label());
        assertEquals("a", again.actionData().navigationProperties().get(0).optionId());
        assertEquals("3036250", again.actionData().navigationProperties().get(0).parameters().get("certificateNumber"));
    }
}
